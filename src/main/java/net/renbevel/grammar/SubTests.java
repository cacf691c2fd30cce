/*
 * Reads a JSON question file from assets, splits its questions into tests of ten, and lists those
 * tests. A tap stores the test's question range in static fields and opens GrammarTest, passing
 * only the test number in its bundle. When file_name is "extra", it reads Extra/extra.html as a
 * flat array of questions. Otherwise the file is an array whose first object holds a "Mainhd"
 * header and a "Sub" question array. A null subTestsArray marks the extra mode.
 */
package net.renbevel.grammar;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubTests extends Fragment implements AdapterView.OnItemClickListener{
	public static int questionStart;
	public static int questionEnd;
	public static String testName;
	/**
	 * loadExtraTests sets subTestsArray to null and the normal path overwrites it, so the screen
	 * that loaded last decides which array onItemClick uses.
	 */
	public static JSONArray subTestsArray,extraTestsArray;
	public String content;
	public int testCount;
	ArrayList<String> testNames = new ArrayList<String>();
	PrefListAdapter adapter = null;
	TextView headerText;
	ListView listView;
	private void loadExtraTests() {
		getActivity().getActionBar().setTitle("Daily Grammar Tests");
	    try {
			loadHtml("Extra","extra");
			extraTestsArray = new JSONArray(content);
			subTestsArray = null;
			// Integer division drops the remainder, which onItemClick folds into the last test.
			// For example, 25 questions give 2 tests, and fewer than 10 give 0, which the next
			// check raises to 1.
			testCount= extraTestsArray.length()/10;
		    headerText.setText("General Grammar Tests for Practice");		    		   		   
		    if(testCount==0)testCount=1;
		    for(int i=1;i<=testCount;i++)
		    	testNames.add("Grammar Test "+ (i>9?i:("0"+i) ) );	    
		    adapter = new PrefListAdapter(getActivity(), testNames);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);	    
		}  catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Joins the lines without newline separators and leaves the text in content, which callers
	 * parse right after this returns.
	 */
	private void loadHtml(String folder, String file) throws IOException{
	    BufferedReader in =
	            new BufferedReader(new InputStreamReader(getActivity().getAssets().open(folder+File.separator+file+".html")));
	        		    
	       String str = "";
		    StringBuffer buf = new StringBuffer();

		    
		    while ((str = in.readLine()) != null) {
		    	buf.append(str);
		    }
		    in.close();
		    content = buf.toString();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {		
		View view = inflater.inflate(R.layout.activity_sub_tests, container,false);
		ActionBar ab = getActivity().getActionBar();
		((MasterActivity)getActivity()).savedNavigationMode = ab.getNavigationMode();
		((MasterActivity)getActivity()).savedTitle = ab.getTitle().toString();		
		headerText = (TextView)view.findViewById(R.id.textView1);
		listView = (ListView)view.findViewById(R.id.listView1);
		// The view is made again when the screen comes back, so the names are listed anew.
		testNames.clear();
		Bundle args = getArguments();
		String folder_name = args.getString("folder_name");
		String testFileName = args.getString("file_name");
		// file_name must be present, or equals throws NullPointerException.
		if(testFileName.equals("extra"))
			loadExtraTests();
		else{
		   getActivity().getActionBar().setTitle(testFileName+" Tests");		    
			try {
				loadHtml(folder_name,testFileName);
		        JSONArray array = new JSONArray(content);
		        JSONObject headerObj = array.getJSONObject(0);
		        String header = headerObj.getString("Mainhd");
		        headerText.setText(header);
		        JSONArray subTests = headerObj.getJSONArray("Sub");	
		        subTestsArray =  subTests;
		        testCount = subTests.length()/10;
		        if(testCount==0)testCount=1;
		        for(int i=1;i<=testCount;i++)
			    	testNames.add(testFileName+" Test "+ i +(testFileName.length()<14?" Start":"") );	      
			    adapter = new PrefListAdapter(getActivity(), testNames);
				listView.setAdapter(adapter);
				listView.setOnItemClickListener(this);
			} catch (Exception e) {
				e.printStackTrace();
			} 		    
		}
		return view;
	}
	@Override
     public void onResume() {
          super.onResume();
          // adapter is null when loading failed. Otherwise the list is asked to redraw when the
          // screen comes back.
          if(adapter!=null)
        	  adapter.notifyDataSetChanged();
     }

	@Override
	public void onItemClick(AdapterView parent, View view, int position,	long id) {
		String selectedValue = testNames.get(position);		
    	int testNo = position+1;
    	// Example with 25 questions: test 1 gets start 0 and end 10, and since 25 is not below 20
    	// it stays at 10. Test 2 gets start 10 and end 20, and since 25 is below 30 the end
    	// becomes 25. With 7 questions, the end 10 exceeds the length and becomes 7.
    	questionStart = (testNo*10-10);
    	questionEnd = questionStart + 10;
    	if((subTestsArray!=null && questionEnd > subTestsArray.length()) ||
    			(subTestsArray!=null && subTestsArray.length()<(questionEnd + 10) ))
    		questionEnd = subTestsArray.length();
    	else if((subTestsArray==null && questionEnd > extraTestsArray.length()) ||
    			(subTestsArray==null && extraTestsArray.length()<(questionEnd + 10) ))
    		questionEnd = extraTestsArray.length();
    	testName = testNames.get(position);
    	GrammarTest grammarTest = new GrammarTest();
    	Bundle args = new Bundle();
		// Only the number travels in the bundle, and the range and name travel through the static
		// fields set above.
		args.putInt("no",testNo);	
		grammarTest.setArguments(args);
		((MasterActivity)getActivity()).showFragment(grammarTest);
	}	
}
