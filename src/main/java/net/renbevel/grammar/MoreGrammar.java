/*
 * Shows a fixed list of grammar topics and opens a SwipeActivity fragment for the one tapped. The
 * topic name goes in as "folder_name", which SwipeActivity reads as an asset folder, showing each
 * file in it as a page. Before retitling the action bar, the fragment saves the current mode and
 * title into MasterActivity so that going back restores them.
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

public class MoreGrammar extends Fragment implements AdapterView.OnItemClickListener {
	ListView listView;
	/**
	 * Each entry is used as an asset folder name as it stands, so its spelling and case must match
	 * the folder exactly.
	 */
	String[] topics = {
			"Active and Passive Voice",
			"Articles",
			"Capitalization",
			"Clauses",		
			"Common Mistakes",
			"Quantifiers",			
			"Relative Clauses",
			"Conditionals",
			"Degree of Comparison",
			"Determiners",
			"Distributives",
			"Gender",
			"Gerund And Present Participles",
			"Grammar Basics",
			"Homonyms",
			"Idioms",
			"Imperative",
			"Infinitives",
			"Order of Adjectives",
			"Phrases",
			"Plurals",
			"Possessive",
			"Punctuaton Rules",
			"Question Tags",
			"Special Word Usages",
			"Subject Verb Object",
			"Synonyms and Antonyms",
			"To Get",
			"Use of Wish"
	};	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_more_grammar, container,false);
		ActionBar ab = getActivity().getActionBar();
		((MasterActivity)getActivity()).savedNavigationMode = ab.getNavigationMode();
		((MasterActivity)getActivity()).savedTitle = ab.getTitle().toString();
		ab.setTitle("More Grammar");
		
		listView = (ListView)view.findViewById(R.id.lvMoreGrammar);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.list_item_layout,R.id.text1,topics);		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		return view;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The adapter shows this same array in the same order, so the tapped position indexes it
		// directly.
		String selectedValue = topics[position];
		SwipeActivity swipe = new SwipeActivity();
		Bundle args = new Bundle();
		args.putString("folder_name", selectedValue);	
		swipe.setArguments(args);		
		((MasterActivity)getActivity()).showFragment(swipe);
	}	
}
