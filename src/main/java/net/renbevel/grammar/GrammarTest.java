package net.renbevel.grammar;

import android.app.ActionBar;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is for practice tests for given topic and subtopic
 */
public class GrammarTest extends Fragment {
    
	EditText questionField = null;
	RadioButton firstOption = null; 
	RadioButton secondOption = null;
	RadioButton thirdOption = null;
	RadioButton fourthOption = null;
	RadioButton fifthOption=null;
	RadioButton sixthOption=null;
	RadioButton seventhOption=null;
	RadioGroup answerGroup = null;
	Button finishButton = null;
	/**
	 * The user's answer and the correct answer each use option numbers 1 to 7, and -1 in either
	 * array means "not set yet".
	 */
	int selectedIndex = -1;
	int currentIndex=0,reviewIndex=0;
	int[] userAnswers=null, correctAnswers=null;
	boolean reviewMode=false;
	Button nextButton, prevButton;
	int score=0;
	ArrayList questions;

	//Reading questions from JSON array and storing them in array list
	private ArrayList loadQuestions()
	{
		// Reads the half-open range from questionStart up to questionEnd; for example 10
		// and 20 load 10 questions. Topic questions take priority when non-null and have seven
		// options. Exam questions have three, and the rest are set to empty strings, which
		// showQuestion hides.
		ArrayList allQuestions=new ArrayList();
		for(int i=SubTests.questionStart;i<SubTests.questionEnd;i++)
		{
			Question question =new Question();
			
			try
			{
				if(SubTests.subTestsArray!=null)
				{				
					JSONObject jsonObj = SubTests.subTestsArray.getJSONObject(i);
					question.text=jsonObj.getString("quetn");
					question.answer=jsonObj.getString("Answr");
					question.option1=jsonObj.getString("1");
					question.option2=jsonObj.getString("2");
					question.option3=jsonObj.getString("3");
					question.option4=jsonObj.getString("4");
					question.option5=jsonObj.getString("5");
					question.option6=jsonObj.getString("6");
					question.option7=jsonObj.getString("7");
				}
				else
				{					
					JSONObject exam = SubTests.extraTestsArray.getJSONObject(i);    
					question.text=exam.getString("q");
					question.answer=exam.getString("ans");
					question.option1=exam.getString("o1");
					question.option2=exam.getString("o2");
					question.option3=exam.getString("o3");
					question.option4="";
					question.option5="";
					question.option6="";
					question.option7="";
				}
			}
			catch(JSONException je) 
			{
				// The question is still added, possibly unfilled, so the list size always equals
				// the range length and stays aligned with the answer arrays.
				je.printStackTrace();

			}
			allQuestions.add(question);
		}
		return allQuestions;
	}
	
	//To marked the selected answer by user
	final void saveAnswer()
	{

		// Each checked option overwrites the slot. If none is checked, the slot keeps its earlier
		// value, which is -1 when the question was never answered. currentIndex must be within
		// userAnswers.
		if(firstOption.isChecked())
		{
			userAnswers[currentIndex]=1;
		}
		if(secondOption.isChecked())
		{
			userAnswers[currentIndex]=2;
		}
		if(thirdOption.isChecked())
		{
			userAnswers[currentIndex]=3;
		}
		if(fourthOption.isChecked())
		{
			userAnswers[currentIndex]=4;
		}
		if(fifthOption.isChecked())
		{
			userAnswers[currentIndex]=5;
		}
		if(sixthOption.isChecked())
		{
			userAnswers[currentIndex]=6;
		}
		if(seventhOption.isChecked())
		{
			userAnswers[currentIndex]=7;
		}
		Log.d("",Arrays.toString(userAnswers));
		Log.d("",Arrays.toString(correctAnswers));
	}
	
	/**
	 * These listeners are created with the fragment before onCreateView runs, so they must not
	 * touch views or arrays until the screen is built.
	 */
	private View.OnClickListener finishListener=new ScoreDialogClickListener(this);
	private View.OnClickListener nextListener=new NextQuestionClickListener(this);
	private View.OnClickListener prevListener=new PreviousQuestionClickListener(this);
	
	private void updateTitle()
	{
		// Uses currentIndex, not the shown index; for example currentIndex 2 of 10 questions gives
		// "3/10 Question - Grammar Test".
		getActivity().getActionBar().setTitle((currentIndex+1)+"/"+getQuestions().size()+" Question - "
				+"Grammar"+" Test");
	}
	
	/**
	 * Returns the loaded questions of the test
	 */
	final ArrayList getQuestions() 
	{
		return questions;
	}
	
	//Showing question to the user
	@SuppressWarnings("rawtypes")
	void showQuestion(int questionIndex, boolean review)
	{
		
		try
		{
			Question question =(Question) questions.get(questionIndex);
			String questionText = question.text;
			String correctAnsIndex=null;
			// The correct answer is parsed on first display and cached. A non-numeric answer
			// throws here, and the catch below skips the rest of the display.
			if(correctAnswers[questionIndex]==-1)
			{
				correctAnsIndex= question.answer;
				correctAnswers[questionIndex]=Integer.parseInt(correctAnsIndex);
			}
			
			//Text of the question is loaded in the question field
			questionField.setText(questionText.toCharArray(), 0, questionText.length());
			// The check and all colours are reset first, so a previous question's selection and
			// review marks don't carry over.
			answerGroup.check(-1);
			firstOption.setTextColor(Color.parseColor("#cccccc"));
			secondOption.setTextColor(Color.parseColor("#cccccc"));
			thirdOption.setTextColor(Color.parseColor("#cccccc"));
			fourthOption.setTextColor(Color.parseColor("#cccccc"));
			fifthOption.setTextColor(Color.parseColor("#cccccc"));
			sixthOption.setTextColor(Color.parseColor("#cccccc"));
			seventhOption.setTextColor(Color.parseColor("#cccccc"));
			// Options hidden for a previous question are shown again before the blanks are hidden.
			for(int i=0;i<answerGroup.getChildCount();i++)
				answerGroup.getChildAt(i).setVisibility(View.VISIBLE);
			
			//The options are loaded according to their indexes in radio buttons
			firstOption.setText(question.option1);
			secondOption.setText(question.option2);
			thirdOption.setText(question.option3);
			fourthOption.setText(question.option4);
			fifthOption.setText(question.option5);
			sixthOption.setText(question.option6);
			seventhOption.setText(question.option7);
			
			// Blank options are hidden; INVISIBLE keeps their space, so the remaining options
			// don't shift.
			if(firstOption.getText().toString().trim().length()==0)
				firstOption.setVisibility(View.INVISIBLE);
			if(secondOption.getText().toString().trim().length()==0)
				secondOption.setVisibility(View.INVISIBLE);
			if(thirdOption.getText().toString().trim().length()==0)
				thirdOption.setVisibility(View.INVISIBLE);
			if(fourthOption.getText().toString().trim().length()==0)
				fourthOption.setVisibility(View.INVISIBLE);
			if(fifthOption.getText().toString().trim().length()==0)
				fifthOption.setVisibility(View.INVISIBLE);
			if(sixthOption.getText().toString().trim().length()==0)
				sixthOption.setVisibility(View.INVISIBLE);
			if(seventhOption.getText().toString().trim().length()==0)
				seventhOption.setVisibility(View.INVISIBLE);
			
			//Making the mark option selected according to that option index selected by user
			Log.d("",userAnswers[questionIndex]+"");
			// Maps a stored answer of 1 to 7 onto ids a0 to a6. A value of -1 leaves nothing
			// checked.
			if(userAnswers[questionIndex]==1)
				answerGroup.check(R.id.a0);
			if(userAnswers[questionIndex]==2)
				answerGroup.check(R.id.a1);
			if(userAnswers[questionIndex]==3)
				answerGroup.check(R.id.a2);
			if(userAnswers[questionIndex]==4)
				answerGroup.check(R.id.a3);
			if(userAnswers[questionIndex]==5)
				answerGroup.check(R.id.a4);
			if(userAnswers[questionIndex]==6)
				answerGroup.check(R.id.a5);
			if(userAnswers[questionIndex]==7)
				answerGroup.check(R.id.a6);
			updateTitle();
			//If it is last question for the practice test then the next button is disabled
			if(currentIndex==getQuestions().size()-1)
			{
				nextButton.setEnabled(false);
			}
			
			//If the question is first question then the previous button is disabled
			if(currentIndex==0)
			{
				prevButton.setEnabled(false);
			}
			
			//If the question is not last or first then question includes both previous and next button
			if(currentIndex>0)
			{
				prevButton.setEnabled(true);
			}
			if(currentIndex<getQuestions().size()-1)
			{
				nextButton.setEnabled(true);
			}
			
			//In review mode a wrong answer of the user is marked in red color
			if(review){
				Log.d("review",userAnswers[questionIndex]+""+correctAnswers[questionIndex]+"");
				// An unanswered question (-1) counts as wrong, but no option matches -1, so
				// nothing turns red. Green is applied after red, so it wins when both would apply.
				if(userAnswers[questionIndex]!=correctAnswers[questionIndex])
				{				
					
					if(userAnswers[questionIndex]==1)
						firstOption.setTextColor(Color.RED);
					if(userAnswers[questionIndex]==2)
						secondOption.setTextColor(Color.RED);
					if(userAnswers[questionIndex]==3)
						thirdOption.setTextColor(Color.RED);
					if(userAnswers[questionIndex]==4)
						fourthOption.setTextColor(Color.RED);	
					if(userAnswers[questionIndex]==5)
						fifthOption.setTextColor(Color.RED);
					if(userAnswers[questionIndex]==6)
						sixthOption.setTextColor(Color.RED);
					if(userAnswers[questionIndex]==7)
						seventhOption.setTextColor(Color.RED);
				}
				//Marking the correct answer in green color
				if(correctAnswers[questionIndex]==1)
					firstOption.setTextColor(Color.GREEN);
				if(correctAnswers[questionIndex]==2)
					secondOption.setTextColor(Color.GREEN);
				if(correctAnswers[questionIndex]==3)
					thirdOption.setTextColor(Color.GREEN);
				if(correctAnswers[questionIndex]==4)
					fourthOption.setTextColor(Color.GREEN);	
				if(correctAnswers[questionIndex]==5)
					fifthOption.setTextColor(Color.GREEN);
				if(correctAnswers[questionIndex]==6)
					sixthOption.setTextColor(Color.GREEN);
				if(correctAnswers[questionIndex]==7)
					seventhOption.setTextColor(Color.GREEN);
			}				
		}
		catch(Exception ex)
		{
			Log.e(getClass().toString(), ex.getMessage(), ex.getCause());
		}
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		
		View rootView = inflater.inflate(R.layout.activity_grammar_test, container, false);
			
		ActionBar bar = getActivity().getActionBar();
	
		((MasterActivity)getActivity()).savedNavigationMode= bar.getNavigationMode();		
		((MasterActivity)getActivity()).savedTitle= bar.getTitle().toString();
		
		// The quiz table stays hidden until the first question is shown, and remains hidden if
		// setup throws.
		TableLayout t=(TableLayout)rootView.findViewById(R.id.quizLayout);
		t.setVisibility(View.INVISIBLE);
		questions = loadQuestions();		
		
		try
		{
			questionField = (EditText) rootView.findViewById(R.id.question);
			 
			//Finding the radio buttons and the radio group holding them
			firstOption = (RadioButton) rootView.findViewById(R.id.a0);
			secondOption = (RadioButton) rootView.findViewById(R.id.a1);
			thirdOption = (RadioButton) rootView.findViewById(R.id.a2);
			fourthOption = (RadioButton) rootView.findViewById(R.id.a3);
			fifthOption = (RadioButton) rootView.findViewById(R.id.a4);
			sixthOption = (RadioButton) rootView.findViewById(R.id.a5);
			seventhOption = (RadioButton) rootView.findViewById(R.id.a6);
			answerGroup = (RadioGroup) rootView.findViewById(R.id.answers);
			((Button) rootView.findViewById(R.id.finish)).setOnClickListener(finishListener);
			prevButton = (Button) rootView.findViewById(R.id.Prev);
			prevButton.setOnClickListener(prevListener);
			nextButton = (Button) rootView.findViewById(R.id.Next);
			nextButton.setOnClickListener(nextListener);
			
			// The arrays are sized from the loaded questions and filled with -1 before the first
			// showQuestion, which reads both.
			userAnswers=new int[getQuestions().size()];
			Arrays.fill(userAnswers, -1);
			correctAnswers=new int[getQuestions().size()];
			Arrays.fill(correctAnswers, -1);
					
			// Starts at 0, which matches the default currentIndex that showQuestion uses for the
			// title and buttons.
			showQuestion(0, reviewMode);
			
			t.setVisibility(View.VISIBLE);
		}
		catch (Exception e)
		{
			Log.e("", e.getMessage().toString(), e.getCause());
		}
		
		return rootView;
	}
	
	
}
