/*
 * Shows the about screen as a fragment: it inflates the layout, copies the action bar's navigation
 * mode and title onto the hosting MasterActivity, retitles the bar, and forwards button taps to
 * MasterActivity.onAboutButtonClicked.
 */
package net.renbevel.grammar;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * This class is for  displaying the information about the application
 */
public class About extends Fragment implements View.OnClickListener{
	Button aboutButton = null;
	@Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) 
    {

		View rootView = inflater.inflate(R.layout.activity_about, container, false);
		
		// The host must be a MasterActivity, or the casts throw ClassCastException; the old values
		// are copied before setTitle replaces them.
		ActionBar bar = getActivity().getActionBar();
		((MasterActivity)getActivity()).savedNavigationMode= bar.getNavigationMode();		
		((MasterActivity)getActivity()).savedTitle= bar.getTitle().toString();
		
		bar.setTitle("About App");
		
		aboutButton=(Button)rootView.findViewById(R.id.button2);
		aboutButton.setOnClickListener(this);
		
		return rootView;
	}
	
	public void onClick(View v)
	{
		((MasterActivity)getActivity()).onAboutButtonClicked();
	}
	
   
}
