/*
 * Shows a fragment with three link buttons and a five-item satellite menu. Each button tap builds
 * an ACTION_VIEW intent for a fixed web address and starts it only if some installed activity can
 * handle it. Menu item clicks go to an AdListItemListener that is given this fragment.
 */
package net.renbevel.grammar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ext.SatelliteMenu;
import android.view.ext.SatelliteMenuItem;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class AdListActivity extends Fragment implements View.OnClickListener
{
	/**
	 * These fields are kept so that onClick can tell which button was tapped by comparing view
	 * references.
	 */
	Button firstLinkButton;
	Button secondLinkButton;
	Button thirdLinkButton;
	

	@Override
	public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) 
    {
		View rootView = inflater.inflate(R.layout.activity_ad_list, container, false);
		
		
		firstLinkButton=(Button)rootView.findViewById(R.id.mybutton1);
        secondLinkButton=(Button)rootView.findViewById(R.id.mybutton2);
        thirdLinkButton=(Button)rootView.findViewById(R.id.mybutton3);
        
        firstLinkButton.setOnClickListener(this);
        secondLinkButton.setOnClickListener(this);
        thirdLinkButton.setOnClickListener(this);
		// Each menu item gets a numeric id from 1 to 5 and an icon, and the whole list is added
		// before the click listener is attached.
		SatelliteMenu menu = (SatelliteMenu)rootView.findViewById(R.id.menu);
	
	List<SatelliteMenuItem> items = new ArrayList<SatelliteMenuItem>();
		items.add(new SatelliteMenuItem(1, R.drawable.ic1));
		items.add(new SatelliteMenuItem(2, R.drawable.ic2));
		items.add(new SatelliteMenuItem(3, R.drawable.ic3));
		items.add(new SatelliteMenuItem(4, R.drawable.ic4));
		items.add(new SatelliteMenuItem(5, R.drawable.ic5));
	
		menu.addItems(items);
		menu.setOnItemClickedListener(new AdListItemListener(this));


	return rootView;
 	}
	
	public void onClick(View view) 
    {
       
       // Buttons are told apart by identity, so any other view, including the third button, falls
       // to the last branch.
       if(view==firstLinkButton)
        {
        	
          Uri uri = Uri.parse("http://www.exampledeveloper.example");
       
        
        // resolveActivity returns null when no activity matches the intent, and skipping
        // startActivity then avoids an ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // Start an activity only if it resolves
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) 
            {
                startActivity(intent);
            }
        }	
       else if(view==secondLinkButton)
       {
                	
    	   Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                  
                   
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // Start an activity only if it resolves
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) 
            {
                startActivity(intent);
            }
       }
       else
       {            	
             // This branch repeats the same build, resolve and start steps as the other two, with
             // its own address.
             Uri uri = Uri.parse("http://www.facebook.com/ExampleDeveloper");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // Start an activity only if it resolves
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) 
            {
                startActivity(intent);
            }
       }
    }
}
