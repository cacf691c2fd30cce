/*
 * One fragment serves two lists, chosen by the "display" argument: 1 shows spoken-English topics,
 * and any other value shows sample letters. The screen shows numbered copies of the lists. On a
 * tap, the unnumbered entry at the same position is sent to SwipeActivity as "folder_name",
 * prefixed with "Spoken/" or "Letter/". SwipeActivity then strips that prefix and loads a single
 * page named by the entry. The current action-bar mode and title are saved into MasterActivity
 * before the title changes.
 */
package net.renbevel.grammar;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MoreSpoken extends Fragment implements AdapterView.OnItemClickListener {
	ListView listView;	
	/**
	 * Set in onCreateView and read again in onItemClick, so both methods always agree on which
	 * list is shown.
	 */
	int displayMode = 0;
	/**
	 * With ".html" appended, each entry names a file in the Spoken asset folder, trailing spaces
	 * included.
	 */
	String[] spokenTopics = {
			
			"Basic Usage of I'm",
			"Greeting",
			"I'm good at",
			"I'm trying + (verb)",
			"Introducing Yourself and others",
			"Must have, Wouldn't have ",			
			"Permissions",
			"Saying 'to' and 'Feel like'",
			"Using 'Can'",
			"Using 'Give me'",
			"Using 'I have'",
			"Using 'Want to', 'I am' and 'Used to'",
			"Using 'What do you'",
			"Using 'When did you'",
			"Using 'Will You'",
			"Using 'would like to'",
			"Where are you from - conversation"
	};	
	/**
	 * With ".html" appended, each entry names a file in the Letter asset folder.
	 */
	String[] letterTopics =
		{
		"Address Change Letter to Bank",
		"Apology Letter to Professor",
		"Apology Letter to Teacher About Homework",
		"Bank Authorization Letter for Travel",
		"Business Condolence Letter",
		"Business Letter",
		"Class Activity Suggestion Letter",
		"Company Address Change Letter",
		"Complaint Letter",
		"Cover Letter",
		"Enclosing Cheques for Insurance",
		"Farewell Letter",
		"Insurance Cancellation Letter",
		"Interview Thank You Letter",
		"Invitation Letter (Business)",
		"Letter Asking Employer for Extension",
		"Letter Asking for Extension After Retirement",
		"Letter Asking Teacher for Extension",
		"Letter of Appeal",
		"Letter of Application - different versions",
		"Letter of Interest",
		"Letter of Recommendation",
		"Letter to Teacher About Problem",
		"Military Condolence Letter",
		"Resignation Letter",
		"Sample Teacher Appreciation Letter",
		"Sample Welcome Letter to Parents For Back-To-School",
		"Teacher Apology Letter",
		"Teacher's Letter to Parents",
		"Wedding Cancelation Letter",
		"Write a Letter requesting changing the beneficiary of an existing policy",
		"Write a Letter to the Regional Manager of Bank requesting for a loan for further studies",
		"Write to the bank Requesting a copy of your bank Statement",
		"Apology Letter (Business)"
		};
	
	/**
	 * Must keep the same length and order as spokenTopics, because a tapped position in this list
	 * is used to index that array.
	 */
	String[] numberedSpokenTopics = {
			
			"1. Basic Usage of I'm",
			"2. Greeting",
			"3. I'm good at",
			"4. I'm trying + (verb)",
			"5. Introducing Yourself and others",
			"6. Must have, Wouldn't have ",			
			"7. Permissions",
			"8. Saying 'to' and 'Feel like'",
			"9. Using 'Can'",
			"10. Using 'Give me'",
			"11. Using 'I have'",
			"12. Using 'Want to', 'I am' and 'Used to'",
			"13. Using 'What do you'",
			"14. Using 'When did you'",
			"15. Using 'Will You'",
			"16. Using 'would like to'",
			"17. Where are you from - conversation"
	};	
	/**
	 * Must keep the same length and order as letterTopics, for the same position-to-index mapping.
	 */
	String[] numberedLetterTopics =
		{
		"1. Address Change Letter to Bank",
		"2. Apology Letter to Professor",
		"3. Apology Letter to Teacher About Homework",
		"4. Bank Authorization Letter for Travel",
		"5. Business Condolence Letter",
		"6. Business Letter",
		"7. Class Activity Suggestion Letter",
		"8. Company Address Change Letter",
		"9. Complaint Letter",
		"10. Cover Letter",
		"11. Enclosing Cheques for Insurance",
		"12. Farewell Letter",
		"13. Insurance Cancellation Letter",
		"14. Interview Thank You Letter",
		"15. Invitation Letter (Business)",
		"16. Letter Asking Employer for Extension",
		"17. Letter Asking for Extension After Retirement",
		"18. Letter Asking Teacher for Extension",
		"19. Letter of Appeal",
		"20. Letter of Application - different versions",
		"21. Letter of Interest",
		"22. Letter of Recommendation",
		"23. Letter to Teacher About Problem",
		"24. Military Condolence Letter",
		"25. Resignation Letter",
		"26. Sample Teacher Appreciation Letter",
		"27. Sample Welcome Letter to Parents For Back-To-School",
		"28. Teacher Apology Letter",
		"29. Teacher's Letter to Parents",
		"30. Wedding Cancelation Letter",
		"31. Write a Letter requesting changing the beneficiary of an existing policy",
		"32. Write a Letter to the Regional Manager of Bank requesting for a loan for further studies",
		"33. Write to the bank Requesting a copy of your bank Statement",
		"34. Apology Letter (Business)"
		};
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_more_spoken, container,false);
		ActionBar ab = getActivity().getActionBar();
		((MasterActivity)getActivity()).savedNavigationMode = ab.getNavigationMode();
		((MasterActivity)getActivity()).savedTitle = ab.getTitle().toString();
		
		
		// The fragment must be given an arguments bundle, or getInt throws NullPointerException. A
		// missing "display" key defaults to 1, the spoken list.
		Bundle args = getArguments();
		displayMode = args.getInt("display", 1);
		if(displayMode == 1)
			getActivity().getActionBar().setTitle("Spoken English Topics");
		else
			getActivity().getActionBar().setTitle("Sample Letters");
		
		listView = (ListView)view.findViewById(R.id.lvMoreSpoken);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.list_item_layout,R.id.text1,displayMode==1?numberedSpokenTopics:numberedLetterTopics);		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		return view;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		String selectedValue = "";
		if(displayMode == 1)
			selectedValue= spokenTopics[position];	
		else
			selectedValue= letterTopics[position];	
		SwipeActivity swipe = new SwipeActivity();
		Bundle args = new Bundle();
		args.putString("folder_name", displayMode == 1?"Spoken/"+selectedValue:"Letter/"+selectedValue);	
		swipe.setArguments(args);		
		((MasterActivity)getActivity()).showFragment(swipe);
	
	}	
}
