package net.renbevel.grammar;

/**
 * One test question: its text, the right option's number as text, and up to seven options.
 */
class Question {
	String text, answer;
	String option1, option2, option3, option4, option5, option6, option7;
}
