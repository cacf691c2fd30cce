/*
 * Lists grammar test topics. A tap opens SubTests with folder "Practice" and the topic as the file
 * name, so SubTests reads Practice/<topic>.html. The current action-bar mode and title are saved
 * into MasterActivity before the title changes.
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

public class MoreTests extends Fragment implements AdapterView.OnItemClickListener {
	ListView listView;
	/**
	 * Each entry names an asset file used as given. None may equal "extra", which would switch
	 * SubTests to its daily-tests mode.
	 */
	String[] topics = {
			"General Questions",
			"Phrasal Verbs",
			"Adjectives",
			"Adverbs",			
			"Appropriate Order",
			"Articles",			
			"Collective Noun",
			"Correct Form of Nouns",
			"Correct Words",
			"Gerunds",
			"Homophones",
			"If And Unless",
			"Nouns to Verb",
			"Participles",
			"Plural Forms",
			"Prefix",
			"Preposition",
			"Pronouns",
			"Reported speech",
			"Sentences",
			"Verbs"
	};		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_more_tests, container,false);
		ActionBar ab = getActivity().getActionBar();
		((MasterActivity)getActivity()).savedNavigationMode = ab.getNavigationMode();
		((MasterActivity)getActivity()).savedTitle = ab.getTitle().toString();
		ab.setTitle("Grammar Tests");
		// The list is looked up under the id lvMoreGrammar, which the activity_more_tests layout
		// must contain.
		listView = (ListView)view.findViewById(R.id.lvMoreGrammar);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.list_item_layout,R.id.text1,topics);		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		return view;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Only the topic is passed on, and the folder is fixed to "Practice".
		String selectedValue = topics[position];		
	    SubTests subTests = new SubTests();
		Bundle args = new Bundle();
		args.putString("folder_name","Practice");	
		args.putString("file_name", selectedValue);
		subTests.setArguments(args);		
		((MasterActivity)getActivity()).showFragment(subTests);
	}	
}
