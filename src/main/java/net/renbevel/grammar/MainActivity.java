package net.renbevel.grammar;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

/**
 * Home screen showing the grid of main menu items
 */
public class MainActivity extends Fragment
{

	
	
	@Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) 
    {
		View rootView = inflater.inflate(R.layout.activity_main, container, false);
		
		
		// The stored savedTitle is the fixed string rather than the bar's current title, so it
		// always matches the title set below.
		ActionBar bar=getActivity().getActionBar();
			
		((MasterActivity)getActivity()).savedNavigationMode= bar.getNavigationMode();		
		((MasterActivity)getActivity()).savedTitle= "English Grammar";
		
		
		bar.setTitle("English Grammar");
		
		//An array list of grid item is defined and passed for the adapter to parse and load them in grid view
		 ArrayList<GridItem> grids=new ArrayList<GridItem>();
				
		
		// List order fixes each item's grid position, and that position is what the item click
		// listener receives. Inserting or reordering items changes which action each position maps
		// to.
		grids.add(new GridItem(R.drawable.practice_icon, "Topic Wise<br />Free Tests"));
		grids.add(new GridItem(R.drawable.exam_icon, "150+ <br />Free Tests"));
		grids.add(new GridItem(R.drawable.grammar, "Grammar <br/>Concepts"));
		grids.add(new GridItem(R.drawable.more_grammar, "Step by Step<br/>Learn Guide"));
		grids.add(new GridItem(R.drawable.spokennew, "Learn<br/>Spoken English"));
		grids.add(new GridItem(R.drawable.speak, "Let Android<br/>Speak"));
		grids.add(new GridItem(R.drawable.letter, "Sample<br/>Letters"));
		grids.add(new GridItem(R.drawable.tenses, "Tenses<br/>"));
		grids.add(new GridItem(R.drawable.more, "More Apps by<br/>Example Developer"));
		grids.add(new GridItem(R.drawable.ic_launcher, "About App"));
		
		//The grid view is linked to layout xml so that we can set further styling properties
		GridView gridView = (GridView) rootView.findViewById(R.id.grid);
		gridView.setVisibility(View.VISIBLE);
	
		//	Loading the grid items in the gridview with the help of adapter class
		gridView.setAdapter(new HomeListAdapter(getActivity(), grids, true));
		gridView.setOnItemClickListener(new MainMenuItemClickListener(this));
	    return rootView;
	}
	
	//Hands the hosting activity to the shared instance
	@Override
    public void onStart() 
    {
        // The superclass call runs first; the host is handed over afterwards.
        super.onStart();
        EasyTracker.getInstance(getActivity()).activityStart(getActivity());
    }
	
	//Hands the hosting activity to the shared instance
    @Override
    public void onStop() 
    {
       super.onStop();
       // Pairs with the call in onStart(): activityStop receives the same object that activityStart
       // received there, after the superclass has run.
       EasyTracker.getInstance(getActivity()).activityStop(getActivity());
   }
}
