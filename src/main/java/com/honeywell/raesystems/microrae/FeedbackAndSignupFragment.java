/*
 * Shows a feedback-and-signup form whose questions and extra signup fields come from a JSON
 * document in the local database, and posts the answers to a server as JSON. onCreateView binds
 * the views, applies a light or dark colour scheme, then either starts DataService behind a
 * progress dialog or calls getQuestions, which builds the custom fields through makeEditText and
 * fills up to five question blocks. Radio and text listeners record answers in the ansN and otherN
 * fields. The send button, once the privacy checkbox is accepted, runs checkingValidation and then
 * sendQuestions. Most listeners also repaint backgrounds so only the touched field carries the
 * border drawable.
 */
package com.honeywell.raesystems.microrae;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.honeywell.raesystems.microrae.appconstant.AppConst;
import com.honeywell.raesystems.microrae.bean.CustomEditText;
import com.honeywell.raesystems.microrae.sqlite.DbHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment holding the whole form state in instance fields; the many anonymous listeners created
 * in onCreateView read and write these fields directly, so the fields outlive a single callback
 * and carry answers between a click and the later send.
 */
public class FeedbackAndSignupFragment extends Fragment {
	/**
	 * Root view inflated in onCreateView; makeEditText looks the dynamic custom fields up through
	 * it by their numeric ids.
	 */
	View localView;
	/**
	 * Static handle to the most recently created instance, assigned in onCreateView; it is
	 * replaced each time a new view is created.
	 */
	public static FeedbackAndSignupFragment f;
	/**
	 * Snapshots of the signup text fields, refreshed from the EditTexts in checkingValidation and
	 * again in sendQuestions; sendQuestions swaps empty values for placeholders before posting.
	 */
	String str_name, str_title, str_email, str_exp, str_department, str_company;
	/**
	 * et is the custom field most recently built in makeEditText; et0 to et4 are the custom fields
	 * with view ids 0 to 4, looked up after they are added, and stay null when fewer fields exist,
	 * which is why every use checks them for null.
	 */
	EditText edit_email, edit_title, edit_name, edit_company, et, edit_exp,edit_department,et0,et1,et2,et3,et4;
	Button b_Send;
	/**
	 * ll is the container the dynamic custom fields are appended to; check_box_layout and
	 * tell_us_ll are shown or tapped as part of the form.
	 */
	LinearLayout ll, check_box_layout,tell_us_ll;
	CheckBox accept_privacy_policy;
	TextView t_feedbackQues1, t_feedbackQues2, t_feedbackQues3,
			t_feedbackQues4, t_feedbackQues5;
	EditText e_feedback1Ans2, e_feedback2Ans2, e_feedback3Ans2,
			e_feedback4Ans2, e_feedback5Ans2;
	RadioButton r_feedback1Ans1, r_feedback1Ans2, r_feedback1Ans3,
			r_feedback1Ans4, r_feedback1Ans5, r_feedback2Ans1, r_feedback2Ans2,
			r_feedback2Ans3, r_feedback2Ans4, r_feedback2Ans5,r_feeback1other,
			r_feedback3Ans1, r_feedback3Ans2, r_feedback3Ans3,
			r_feedback3Ans4, r_feedback3Ans5, r_feedback4Ans1,
			r_feedback4Ans2, r_feedback4Ans3, r_feedback4Ans4,
			r_feedback4Ans5,r_feeback2other,r_feedback3other,r_feedback4other, r_feedback5Ans1,
			r_feedback5Ans2, r_feedback5Ans3, r_feedback5Ans4,
			r_feedback5Ans5,r_feedback5other;
	/**
	 * Local database helper supplying the stored question JSON, the row count that decides whether
	 * a download is needed, and the privacy policy text.
	 */
	DbHelper dbHelper;
	/**
	 * Read from the main preferences file in onCreateView with an empty-string default.
	 */
	String user_id;
	/**
	 * Raw JSON text of the stored questions, parsed in getQuestions into the "questions" and
	 * "custom" arrays.
	 */
	String json;
	/**
	 * Becomes true in getQuestions when the stored JSON has no custom fields.
	 */
	Boolean isEmpty = false;
	/**
	 * Set to false when the first load finds no network and to true when a send finds none.
	 */
	boolean internet_check_flag = false;
	/**
	 * Index of the last custom field, set while getQuestions walks the custom array; with three
	 * custom fields it ends as 2.
	 */
	int len=0;
	/**
	 * Static so the progress dialog created by showProgressDialog can be dismissed later from the
	 * Volley response callbacks; each call overwrites the stored reference.
	 */
	static Dialog progressdialog;
	/**
	 * Volley queue created lazily on the first send and reused for later sends.
	 */
	RequestQueue que;
	/**
	 * Created anew in the privacy-policy click handler before showPrivacyPolicyDialog configures
	 * and shows it.
	 */
	Dialog privacy_dialog;
	TextView tv_privacy_policy, tv_accept_privacy,link;
	/**
	 * Shared editor used by the privacy checkbox listener to persist the accept_policy flag.
	 */
	SharedPreferences.Editor editor;
	/**
	 * ansN holds the chosen answer text for question N and otherN holds "filled" when the
	 * free-text box of question N is in use; checkingValidation copies the box text into ansN when
	 * otherN is "filled", and sendQuestions turns an empty ansN into "none".
	 */
	String ans1="",ans2="",ans3="",ans4="",ans5="",other1="",other2="",other3="",other4="",other5="";
	/**
	 * Custom field definitions (field id and name) parsed from the stored JSON; kept in the same
	 * order as allEds so index i of each list refers to the same field.
	 */
	ArrayList<CustomEditText> customEditTexts;
	/**
	 * EditTexts created by makeEditText, one per entry of customEditTexts in the same order;
	 * sendQuestions pairs them by index.
	 */
	ArrayList<EditText> allEds;
	Context context;
	/**
	 * True when the stored preference asks for the light background, false for the dark one;
	 * decides the text colours in onCreateView.
	 */
	Boolean back_color_feedback;
	ScrollView feedback_scroll;
	/**
	 * Validation message from checkingValidation; an empty string means the email passed and the
	 * form may be sent.
	 */
	String response;
	/**
	 * Touch handler shared by every dynamic custom field: it clears the border from the fixed
	 * signup fields and free-text answers, then uses the touched view's id, which makeEditText set
	 * to its list index, to give only that custom field the border drawable.
	 */
	@SuppressLint("ClickableViewAccessibility") OnTouchListener btnclick = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Reset all fixed signup fields to the plain fill first so only a custom field can end
			// up highlighted after this touch.
			edit_email.setBackgroundColor(Color.parseColor("#dbdbdb"));
			edit_name.setBackgroundColor(Color.parseColor("#dbdbdb"));
			edit_exp.setBackgroundColor(Color.parseColor("#dbdbdb"));
			edit_department.setBackgroundColor(Color.parseColor("#dbdbdb"));
			edit_title.setBackgroundColor(Color.parseColor("#dbdbdb"));
			edit_company.setBackgroundColor(Color.parseColor("#dbdbdb"));
			// Also resets the five free-text answer boxes.
			EditText_Background();
			// Ids 0 to 4 match the custom fields et0 to et4; a field with a higher id matches no
			// case, so after the resets above no field keeps the border.
			switch (v.getId()) {
			case 0:
				if(et0!=null)
					et0.setBackgroundResource(R.drawable.button_border);
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
				break;
			case 1:
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundResource(R.drawable.button_border);
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
				break;
			case 2:
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundResource(R.drawable.button_border);
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
				break;
			case 3:
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundResource(R.drawable.button_border);
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
				break;
			case 4:
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundResource(R.drawable.button_border);
				break;
			}
			// Returning false leaves the touch unconsumed, so the EditText still takes focus and
			// places the cursor as usual.
			return false;
		}
	};
	/**
	 * Focus handler shared by the dynamic custom fields, attached in makeEditText; it mirrors
	 * btnclick and, for ids 0 to 3, also moves the cursor to the end of the text.
	 */
	OnFocusChangeListener focusClick = new OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Runs on both gaining and losing focus, since hasFocus is not checked; whichever
			// focus callback runs last decides which field keeps the border.
			edit_name.setBackgroundColor(Color.parseColor("#dbdbdb"));
			edit_exp.setBackgroundColor(Color.parseColor("#dbdbdb"));
			edit_email.setBackgroundColor(Color.parseColor("#dbdbdb"));
			edit_department.setBackgroundColor(Color.parseColor("#dbdbdb"));
			edit_title.setBackgroundColor(Color.parseColor("#dbdbdb"));
			edit_company.setBackgroundColor(Color.parseColor("#dbdbdb"));
			EditText_Background();
			// Switching on the view id relies on makeEditText giving each custom field its list
			// index as id.
			switch (v.getId()) {
			case 0:
				// Placing the cursor after the last character means typing continues the existing
				// text instead of inserting at the start.
				int position = et0.getText().length();
				et0.setSelection(position);
				if(et0!=null)
					et0.setBackgroundResource(R.drawable.button_border);
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
				break;
			case 1:
				int et1position = et1.getText().length();
				et1.setSelection(et1position);
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundResource(R.drawable.button_border);
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
				break;
			case 2:
				int et2position = et2.getText().length();
				et2.setSelection(et2position);
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundResource(R.drawable.button_border);
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
				break;
			case 3:
				int et3position = et3.getText().length();
				et3.setSelection(et3position);
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundResource(R.drawable.button_border);
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
				break;
			case 4:
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundResource(R.drawable.button_border);
				break;
			}
		}
	};


	/**
	 * Normalises a name to title case: lowercases and trims, then capitalises the first letter of
	 * each space-separated word and collapses runs of spaces. Example: "  jOHN   smith " becomes
	 * "john   smith", then "John Smith". Null returns null and an empty or all-space string
	 * returns "".
	 */
	private static String capFirst(String s) {
		if (s == null) {
			return null;
		}
		// Lowercasing first means only word starts are capitalised afterwards, so "McDONALD"
		// becomes "Mcdonald".
		s = s.toLowerCase().trim();

		String s2 = "";
		if (s.length() > 0) {
			// Single-word case: "alice" becomes "Alice" and is returned as is when no space is
			// present.
			s2 = s.substring(0, 1).toUpperCase() + s.substring(1);
			// A space means several words, so the single-word result is discarded and rebuilt word
			// by word.
			if (s2.contains(" ")) {
				s2 = "";
				// Splitting on single spaces yields empty pieces for repeated spaces; "john
				// smith" gives "john", "", "", "smith".
				String[] stringArray = s.split(" ");
				for (String w : stringArray) {
					w = w.trim();
					// Empty pieces are skipped, so repeated spaces collapse to one in the result.
					if (w.length() > 0) {
						s2 = s2 + " "
								+ w.substring(0, 1).toUpperCase()
								+ w.substring(1);
					}
				}
			}
		}
		// Removes the leading space that the loop puts before the first word.
		return s2.trim();
	}

	/**
	 * Builds the form: reads preferences, binds views, applies the colour scheme, decides between
	 * downloading questions and showing the stored ones, then wires every listener. Listener
	 * wiring happens even while a download is pending, since the listeners only read fields at
	 * event time.
	 */
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Main preferences file; also holds the accept_policy flag read later in this method and
		// by the send button.
		SharedPreferences pref = getActivity().getApplicationContext().getSharedPreferences(
				"MicroRAE", Context.MODE_PRIVATE);
		// Empty string when no user id has been stored.
		user_id = pref.getString("userid", "");
		localView = inflater.inflate(R.layout.fragment_feedback, container,
				false);
		// Kept for ContextCompat colour lookups in the colour scheme code below.
		context = getActivity();

		//hide keyboard
			View view = getActivity().getCurrentFocus();
			// Hides the soft keyboard left open by the previous screen; nothing happens when no
			// view has focus.
			if (view != null) {
				InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		// Hides the host activity's toolbar buttons while this form is shown.
		MainActivity.toolbar_right.setVisibility(View.INVISIBLE);
		MainActivity.toolbar_left.setVisibility(View.INVISIBLE);
		// Publishes this instance through the static handle before the rest of setup runs.
		f = this;
		dbHelper = new DbHelper(getActivity());
		// Both lists start empty for each new view, so fields built by an earlier view are not
		// carried over.
		customEditTexts = new ArrayList<>();
		allEds = new ArrayList<>();
		tell_us_ll = (LinearLayout) localView.findViewById(R.id.tell_us_ll);
		b_Send = (Button) localView.findViewById(R.id.buttonSend);
		feedback_scroll = (ScrollView)localView.findViewById(R.id.feedback_scroll);
		link = (TextView) localView.findViewById(R.id.link);
		check_box_layout = (LinearLayout) localView.findViewById(R.id.check_box_layout);
		accept_privacy_policy = (CheckBox) localView.findViewById(R.id.cb_accept_privacy_policy);
		edit_name = (EditText) localView.findViewById(R.id.edit_name);
		edit_company = (EditText) localView.findViewById(R.id.edit_comp);
		edit_email = (EditText) localView.findViewById(R.id.edit_email);
		edit_title = (EditText) localView.findViewById(R.id.edit_job);
		edit_department = (EditText) localView.findViewById(R.id.edit_market);
		edit_exp = (EditText) localView.findViewById(R.id.edit_exp);
		tv_privacy_policy = (TextView) localView.findViewById(R.id.tv_privacy_policy);
		tv_accept_privacy = (TextView) localView.findViewById(R.id.tv_accept_privacy);
		t_feedbackQues1 = (TextView) localView.findViewById(R.id.feedbackQues1);
		t_feedbackQues2 = (TextView) localView.findViewById(R.id.feedbackQues2);
		t_feedbackQues3 = (TextView) localView.findViewById(R.id.feedbackQues3);
		t_feedbackQues4 = (TextView) localView.findViewById(R.id.feedbackQues4);
		t_feedbackQues5 = (TextView) localView.findViewById(R.id.feedbackQues5);
		e_feedback1Ans2 = (EditText) localView.findViewById(R.id.editTextFeedback1Ans2);
		e_feedback2Ans2 = (EditText) localView.findViewById(R.id.editTextFeedback2Ans2);
		e_feedback3Ans2 = (EditText) localView.findViewById(R.id.editTextFeedback3Ans2);
		e_feedback4Ans2 = (EditText) localView.findViewById(R.id.editTextFeedback4Ans2);
		e_feedback5Ans2 = (EditText) localView.findViewById(R.id.editTextFeedback5Ans2);
		r_feedback1Ans1 = (RadioButton) localView.findViewById(R.id.radioFeedback1Ans1);
		r_feedback1Ans2 = (RadioButton) localView.findViewById(R.id.radioFeedback1Ans2);
		r_feedback1Ans3 = (RadioButton) localView.findViewById(R.id.radioFeedback1Ans3);
		r_feedback1Ans4 = (RadioButton) localView.findViewById(R.id.radioFeedback1Ans4);
		r_feedback1Ans5 = (RadioButton) localView.findViewById(R.id.radioFeedback1Ans5);
		r_feeback1other = (RadioButton) localView.findViewById(R.id.Feedback1other);
		r_feedback2Ans1 = (RadioButton) localView.findViewById(R.id.radioFeedback2Ans1);
		r_feedback2Ans2 = (RadioButton) localView.findViewById(R.id.radioFeedback2Ans2);
		r_feedback2Ans3 = (RadioButton) localView.findViewById(R.id.radioFeedback2Ans3);
		r_feedback2Ans4 = (RadioButton) localView.findViewById(R.id.radioFeedback2Ans4);
		r_feedback2Ans5 = (RadioButton) localView.findViewById(R.id.radioFeedback2Ans5);
		r_feeback2other = (RadioButton) localView.findViewById(R.id.Feedback2other);
		r_feedback3Ans1 = (RadioButton) localView.findViewById(R.id.radioFeedback3Ans1);
		r_feedback3Ans2 = (RadioButton) localView.findViewById(R.id.radioFeedback3Ans2);
		r_feedback3Ans3 = (RadioButton) localView.findViewById(R.id.radioFeedback3Ans3);
		r_feedback3Ans4 = (RadioButton) localView.findViewById(R.id.radioFeedback3Ans4);
		r_feedback3Ans5 = (RadioButton) localView.findViewById(R.id.radioFeedback3Ans5);
		r_feedback3other = (RadioButton) localView.findViewById(R.id.feeback3other);
		r_feedback4Ans1 = (RadioButton) localView.findViewById(R.id.radioFeedback4Ans1);
		r_feedback4Ans2 = (RadioButton) localView.findViewById(R.id.radioFeedback4Ans2);
		r_feedback4Ans3 = (RadioButton) localView.findViewById(R.id.radioFeedback4Ans3);
		r_feedback4Ans4 = (RadioButton) localView.findViewById(R.id.radioFeedback4Ans4);
		r_feedback4Ans5 = (RadioButton) localView.findViewById(R.id.radioFeedback4Ans5);
		r_feedback4other = (RadioButton) localView.findViewById(R.id.Feedback4other);
		r_feedback5Ans1 = (RadioButton) localView.findViewById(R.id.radioFeedback5Ans1);
		r_feedback5Ans2 = (RadioButton) localView.findViewById(R.id.radioFeedback5Ans2);
		r_feedback5Ans3 = (RadioButton) localView.findViewById(R.id.radioFeedback5Ans3);
		r_feedback5Ans4 = (RadioButton) localView.findViewById(R.id.radioFeedback5Ans4);
		r_feedback5Ans5 = (RadioButton) localView.findViewById(R.id.radioFeedback5Ans5);
		r_feedback5other = (RadioButton) localView.findViewById(R.id.Feedback5other);
		ll = (LinearLayout) localView.findViewById(R.id.linearLayout2);

		// Separate preferences file holding the background choice; a missing key defaults to true,
		// which selects the light scheme.
		SharedPreferences pref_back = getActivity().getSharedPreferences(
				"bprefs", Context.MODE_PRIVATE);
		Boolean ch_help_feedback = pref_back.getBoolean("show_background",true);
		if(ch_help_feedback){
			back_color_feedback= true;
			feedback_scroll.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
					}else {
			back_color_feedback= false;
			feedback_scroll.setBackgroundColor(ContextCompat.getColor(context,R.color.Black));
		}

		// Light scheme: black text on the white background. The dark branch below uses white text
		// on black, and in both the free-text answer boxes get the plain fill.
		if(back_color_feedback) {
			tv_accept_privacy.setTextColor(ContextCompat.getColor(context, R.color.Black));
			t_feedbackQues1.setTextColor(ContextCompat.getColor(context, R.color.Black));
			t_feedbackQues2.setTextColor(ContextCompat.getColor(context, R.color.Black));
			t_feedbackQues3.setTextColor(ContextCompat.getColor(context, R.color.Black));
			t_feedbackQues4.setTextColor(ContextCompat.getColor(context, R.color.Black));
			t_feedbackQues5.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback1Ans1.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback1Ans2.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback1Ans3.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback1Ans4.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback1Ans5.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feeback1other.setTextColor(ContextCompat.getColor(context, R.color.Black));
			e_feedback1Ans2.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback2Ans1.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback2Ans2.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback2Ans3.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback2Ans4.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback2Ans5.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feeback2other.setTextColor(ContextCompat.getColor(context, R.color.Black));
			e_feedback2Ans2.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback3Ans1.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback3Ans2.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback3Ans3.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback3Ans4.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback3Ans5.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback3other.setTextColor(ContextCompat.getColor(context, R.color.Black));
			e_feedback3Ans2.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback4Ans1.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback4Ans2.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback4Ans3.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback4Ans4.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback4Ans5.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback4other.setTextColor(ContextCompat.getColor(context, R.color.Black));
			e_feedback4Ans2.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback5Ans1.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback5Ans2.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback5Ans3.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback5Ans4.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback5Ans5.setTextColor(ContextCompat.getColor(context, R.color.Black));
			r_feedback5other.setTextColor(ContextCompat.getColor(context, R.color.Black));
			e_feedback5Ans2.setTextColor(ContextCompat.getColor(context, R.color.Black));

			// Both SDK branches apply the same plain fill to the five free-text answer boxes.
			if (Build.VERSION.SDK_INT >= 16) {
				e_feedback1Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback2Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback3Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback4Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback5Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));

			}else {
				e_feedback1Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback2Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback3Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback4Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback5Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
			}
		}else{

			if (Build.VERSION.SDK_INT >= 16) {
				e_feedback1Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback2Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback3Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback4Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback5Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));

			}else {
				e_feedback1Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback2Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback3Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback4Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback5Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
			}
			// Dark scheme text colours; the free-text answer boxes keep their default text colour
			// here.
			tv_accept_privacy.setTextColor(ContextCompat.getColor(context, R.color.white));
			t_feedbackQues1.setTextColor(ContextCompat.getColor(context, R.color.white));
			t_feedbackQues2.setTextColor(ContextCompat.getColor(context, R.color.white));
			t_feedbackQues3.setTextColor(ContextCompat.getColor(context, R.color.white));
			t_feedbackQues4.setTextColor(ContextCompat.getColor(context, R.color.white));
			t_feedbackQues5.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback1Ans1.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback1Ans2.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback1Ans3.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback1Ans4.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback1Ans5.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feeback1other.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback2Ans1.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback2Ans2.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback2Ans3.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback2Ans4.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback2Ans5.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feeback2other.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback3Ans1.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback3Ans2.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback3Ans3.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback3Ans4.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback3Ans5.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback3other.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback4Ans1.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback4Ans2.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback4Ans3.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback4Ans4.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback4Ans5.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback4other.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback5Ans1.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback5Ans2.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback5Ans3.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback5Ans4.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback5Ans5.setTextColor(ContextCompat.getColor(context, R.color.white));
			r_feedback5other.setTextColor(ContextCompat.getColor(context, R.color.white));
		}
		// No stored feedback rows means nothing to show yet, so the questions must be fetched
		// before the form can be filled.
		if(dbHelper.getFeedbackRows()==0){
			// Offline with nothing stored: alertInternet's OK button leaves this screen by
			// restarting MainActivity.
			if (!isNetworkAvailable()) {
				internet_check_flag = false;
				alertInternet(getString(R.string.internet_connection));
			}else {
				// Starts DataService to fetch the questions and shows the progress dialog
				// meanwhile; getQuestions is not called on this path.
				getContext().startService(new Intent(getActivity(),DataService.class));
				showProgressDialog();
			}
		}else {
			// When no language has been stored, the device language is used as the default, so the
			// comparison below treats it as unchanged and the stored questions are shown.
			String default_language = Locale.getDefault().getLanguage();
			String pref_lang = getActivity().getApplicationContext().getSharedPreferences(
					"deprefs", Context.MODE_PRIVATE).getString("default_language", default_language);
			// A download already in progress: show the progress dialog rather than reading partly
			// stored data.
			if(isMyServiceRunning(DataService.class)){
				showProgressDialog();
			}else {
				// Stored language differs from the device language, e.g. stored "de" and device
				// "en": when online the new language is saved and DataService refetches the
				// questions.
				if (!pref_lang.equalsIgnoreCase(default_language)){
					if(isNetworkAvailable()){
						SharedPreferences preferences;
						preferences = getActivity().getSharedPreferences(
								"deprefs", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = preferences.edit();
						// Saving the new language before starting the service means the next visit
						// sees no mismatch and does not refetch again.
						editor.putString("default_language", default_language);
						editor.commit();
						getContext().startService(new Intent(getActivity(),DataService.class));
						showProgressDialog();
					}else{
						// Offline with a language change: the stored questions in the old language
						// are shown rather than nothing.
						getQuestions();

					}
				}else{
					// Same language and no download running: build the form from the stored JSON.
					getQuestions();
				}
			}
		}
		// Restores an earlier acceptance so the user need not tick the box again.
		if(pref.getBoolean("accept_policy",false)){
			accept_privacy_policy.setChecked(true);
		}
		tv_privacy_policy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A fresh Dialog per tap, because showPrivacyPolicyDialog requests a window
				// feature, which must happen before content is set on a dialog.
				privacy_dialog = new Dialog(getActivity());
				showPrivacyPolicyDialog();
			}
		});
		// Persists the checkbox state at once; the send button reads accept_policy from
		// preferences, not from the checkbox.
		accept_privacy_policy.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (((CheckBox) v).isChecked()) {
					SharedPreferences pref = getContext().getSharedPreferences(
							"MicroRAE", Context.MODE_PRIVATE);
					editor = pref.edit();
					editor.putBoolean("accept_policy", true);
					editor.commit();
				} else {
					SharedPreferences pref = getContext().getSharedPreferences(
							"MicroRAE", Context.MODE_PRIVATE);
					editor = pref.edit();
					editor.putBoolean("accept_policy", false);
					editor.commit();
				}
			}
		});
		// Touch on the name field: sets the custom cursor, highlights this field, clears every
		// other field, makes all fixed fields focusable in touch mode, and normalises the name
		// text.
		edit_name.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				try {
					// Sets the cursor drawable through reflection on TextView's private cursor
					// resource field; any failure, such as the field not existing on a platform
					// version, is ignored and the default cursor stays.
					Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
					f.setAccessible(true);
					f.set(edit_name, R.drawable.cursor);
				}  catch (Exception ignored) {
				}
				// Clears any highlight on the free-text answer boxes before highlighting this
				// field.
				EditText_Background();
				edit_email.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_name.setBackgroundResource(R.drawable.button_border);
				edit_exp.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_department.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_title.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_company.setBackgroundColor(Color.parseColor("#dbdbdb"));

				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
				// Makes every fixed field focusable by touch so a tap can move focus to any of
				// them.
				edit_name.setFocusableInTouchMode(true);
				edit_exp.setFocusableInTouchMode(true);
				edit_department.setFocusableInTouchMode(true);
				edit_title.setFocusableInTouchMode(true);
				edit_email.setFocusableInTouchMode(true);
				edit_company.setFocusableInTouchMode(true);
				// Rewrites the name in title case on every touch; setText replaces the text, so
				// the focus listener below moves the cursor back to the end.
				edit_name.setText(capFirst(String.valueOf(edit_name.getText())));
				return false;
			}
		});
		edit_name.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus){
					edit_name.setText(capFirst(String.valueOf(edit_name.getText())));
				}

			}
		});
		// Tapping the "tell us" area dismisses the soft keyboard.
		tell_us_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyBoard();
			}
		});
		// Same pattern as the name field, with the company field highlighted; touching here also
		// normalises the name.
		edit_company.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				try {
					Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
					f.setAccessible(true);
					f.set(edit_company, R.drawable.cursor);
				}  catch (Exception ignored) {
				}

				EditText_Background();
				edit_email.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_company.setBackgroundResource(R.drawable.button_border);
				edit_exp.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_department.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_title.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_name.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
				// Normalising the name whenever another field is touched keeps it in title case
				// even when it never lost focus normally.
				edit_name.setText(capFirst(String.valueOf(edit_name.getText())));

				edit_exp.setFocusableInTouchMode(true);
				edit_department.setFocusableInTouchMode(true);
				edit_title.setFocusableInTouchMode(true);
				edit_email.setFocusableInTouchMode(true);
				edit_company.setFocusableInTouchMode(true);
				edit_name.setFocusableInTouchMode(true);
				return false;
			}
		});
		// Email field touch: highlights only the email field; the name text is normalised as on
		// the other fields.
		edit_email.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				try {
					Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
					f.setAccessible(true);
					f.set(edit_email, R.drawable.cursor);
				}  catch (Exception ignored) {
				}

				EditText_Background();
				edit_email.setBackgroundResource(R.drawable.button_border);
				edit_exp.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_company.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_department.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_title.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_name.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
				EditText_Background();
				edit_name.setText(capFirst(String.valueOf(edit_name.getText())));

				edit_exp.setFocusableInTouchMode(true);
				edit_department.setFocusableInTouchMode(true);
				edit_title.setFocusableInTouchMode(true);
				edit_email.setFocusableInTouchMode(true);
				edit_company.setFocusableInTouchMode(true);
				edit_name.setFocusableInTouchMode(true);
				return false;
			}
		});
		// Job title field touch: normalises the name first, then highlights only the title field
		// and sets its cursor drawable.
		edit_title.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				edit_name.setText(capFirst(String.valueOf(edit_name.getText())));
				edit_title.setBackgroundResource(R.drawable.button_border);
				edit_exp.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_department.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_name.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_company.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_email.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
				try {
					Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
					f.setAccessible(true);
					f.set(edit_title, R.drawable.cursor);
				}  catch (Exception ignored) {
				}
				EditText_Background();

				edit_exp.setFocusableInTouchMode(true);
				edit_department.setFocusableInTouchMode(true);
				edit_title.setFocusableInTouchMode(true);
				edit_email.setFocusableInTouchMode(true);
				edit_company.setFocusableInTouchMode(true);
				edit_name.setFocusableInTouchMode(true);
				return false;
			}
		});
		// Department field touch: highlights only this field, sets its cursor, then normalises the
		// name.
		edit_department.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				edit_department.setBackgroundResource(R.drawable.button_border);
				edit_exp.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_title.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_name.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_company.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_email.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
				try {
					Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
					f.setAccessible(true);
					f.set(edit_department, R.drawable.cursor);
				}  catch (Exception ignored) {
				}

				EditText_Background();
				edit_name.setText(capFirst(String.valueOf(edit_name.getText())));

				edit_exp.setFocusableInTouchMode(true);
				edit_department.setFocusableInTouchMode(true);
				edit_title.setFocusableInTouchMode(true);
				edit_email.setFocusableInTouchMode(true);
				edit_company.setFocusableInTouchMode(true);
				edit_name.setFocusableInTouchMode(true);
				return false;
			}
		});
		// Name field focus: normalises the text when focus leaves, then highlights the name field
		// and moves the cursor to the end.
		edit_name.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Normalising on focus loss catches names typed and left without touching another
				// fixed field.
				if (!hasFocus){
					edit_name.setText(capFirst(String.valueOf(edit_name.getText())));
				}
				edit_name.setBackgroundResource(R.drawable.button_border);
				edit_company.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_title.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_email.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_department.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_exp.setBackgroundColor(Color.parseColor("#dbdbdb"));
				// Cursor moves to the end after capFirst's setText, which otherwise leaves it at
				// the start.
				int position = edit_name.getText().length();
				edit_name.setSelection(position);
				EditText_Background();
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
			}
		});

		// Email focus handler; runs on both gain and loss, and always moves the cursor to the end
		// of the text.
		edit_email.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				edit_email.setBackgroundResource(R.drawable.button_border);
				edit_company.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_title.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_name.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_department.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_exp.setBackgroundColor(Color.parseColor("#dbdbdb"));
				int position = edit_email.getText().length();
				edit_email.setSelection(position);
				EditText_Background();
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
			}
		});

		// Company focus handler with the same highlight and cursor-at-end behaviour as the email
		// one.
		edit_company.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				edit_company.setBackgroundResource(R.drawable.button_border);
				edit_name.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_title.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_email.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_department.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_exp.setBackgroundColor(Color.parseColor("#dbdbdb"));
				int position = edit_company.getText().length();
				edit_company.setSelection(position);
				EditText_Background();
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
			}
		});

		// Job title focus handler; clears the answer boxes before setting the cursor position.
		edit_title.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				edit_title.setBackgroundResource(R.drawable.button_border);
				edit_name.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_company.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_email.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_department.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_exp.setBackgroundColor(Color.parseColor("#dbdbdb"));
				EditText_Background();
				int position = edit_title.getText().length();
				edit_title.setSelection(position);
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
			}
		});

		// Department focus handler; the position is taken before the answer boxes are cleared,
		// which leaves the department text unchanged.
		edit_department.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				edit_department.setBackgroundResource(R.drawable.button_border);
				edit_name.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_title.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_email.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_company.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_exp.setBackgroundColor(Color.parseColor("#dbdbdb"));
				int position = edit_department.getText().length();
				EditText_Background();
				edit_department.setSelection(position);
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
			}
		});

		// Experience focus handler; the experience field has no touch listener of its own, so
		// focus is its only highlight path.
		edit_exp.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				edit_exp.setBackgroundResource(R.drawable.button_border);
				edit_name.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_title.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_email.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_company.setBackgroundColor(Color.parseColor("#dbdbdb"));
				edit_department.setBackgroundColor(Color.parseColor("#dbdbdb"));
				int position = edit_exp.getText().length();
				edit_exp.setSelection(position);
				EditText_Background();
				if(et0!=null)
					et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et1!=null)
					et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et2!=null)
					et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et3!=null)
					et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
				if(et4!=null)
					et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
			}
		});
		// Question 1 choice handlers: each one checks only its own button and unchecks the other
		// five, so at most one answer per question is selected, hides the free-text box and stores
		// the button label as the answer.
		r_feedback1Ans1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback1Ans1.setChecked(true);
				r_feedback1Ans2.setChecked(false);
				r_feedback1Ans3.setChecked(false);
				r_feedback1Ans4.setChecked(false);
				r_feedback1Ans5.setChecked(false);
				r_feeback1other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback1Ans2.setVisibility(View.GONE);
				// The answer sent is the visible label text, which getQuestions set from the
				// stored answer text.
				ans1=r_feedback1Ans1.getText().toString();
				// Clearing other1 stops checkingValidation from replacing this choice with the
				// free-text box content.
				other1 = "";

			}
		});
		r_feedback1Ans2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback1Ans1.setChecked(false);
				r_feedback1Ans2.setChecked(true);
				r_feedback1Ans3.setChecked(false);
				r_feedback1Ans4.setChecked(false);
				r_feedback1Ans5.setChecked(false);
				r_feeback1other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback1Ans2.setVisibility(View.GONE);
				ans1=r_feedback1Ans2.getText().toString();
				other1 = "";
			}
		});
		r_feedback1Ans3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback1Ans1.setChecked(false);
				r_feedback1Ans2.setChecked(false);
				r_feedback1Ans3.setChecked(true);
				r_feedback1Ans4.setChecked(false);
				r_feedback1Ans5.setChecked(false);
				r_feeback1other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback1Ans2.setVisibility(View.GONE);
				ans1=r_feedback1Ans3.getText().toString();
				other1 = "";
			}
		});
		r_feedback1Ans4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback1Ans1.setChecked(false);
				r_feedback1Ans2.setChecked(false);
				r_feedback1Ans3.setChecked(false);
				r_feedback1Ans4.setChecked(true);
				r_feedback1Ans5.setChecked(false);
				r_feeback1other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback1Ans2.setVisibility(View.GONE);
				ans1=r_feedback1Ans4.getText().toString();
				other1 = "";

			}
		});
		r_feedback1Ans5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback1Ans1.setChecked(false);
				r_feedback1Ans2.setChecked(false);
				r_feedback1Ans3.setChecked(false);
				r_feedback1Ans4.setChecked(false);
				r_feedback1Ans5.setChecked(true);
				r_feeback1other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback1Ans2.setVisibility(View.GONE);
				ans1=r_feedback1Ans5.getText().toString();
				other1 = "";
			}
		});
		// "Other" choice for question 1: shows the free-text box and marks it in use; ans1 keeps
		// any earlier label until checkingValidation copies the box text into it.
		r_feeback1other.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback1Ans1.setChecked(false);
				r_feedback1Ans2.setChecked(false);
				r_feedback1Ans3.setChecked(false);
				r_feedback1Ans4.setChecked(false);
				r_feedback1Ans5.setChecked(false);
				r_feeback1other.setChecked(true);
				EditText_Background();
				HideSignupBorder();
				// Showing the box lets the user type an answer; its text is read only when Send is
				// pressed.
				e_feedback1Ans2.setVisibility(View.VISIBLE);
				// checkingValidation compares this flag ignoring case, so only the exact word
				// matters.
				other1="filled";
			}
		});
		// Opens a fixed external web page in whatever app handles ACTION_VIEW.
		link.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://www.vendor.example/products/gas-detector"));
				startActivity(i);
			}
		});
		// Question 2 choice handlers, same pattern as question 1 but writing ans2 and other2.
		r_feedback2Ans1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback2Ans1.setChecked(true);
				r_feedback2Ans2.setChecked(false);
				r_feedback2Ans3.setChecked(false);
				r_feedback2Ans4.setChecked(false);
				r_feedback2Ans5.setChecked(false);
				r_feeback2other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback2Ans2.setVisibility(View.GONE);
				ans2=r_feedback2Ans1.getText().toString();
				other2 = "";
			}
		});
		r_feedback2Ans2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback2Ans1.setChecked(false);
				r_feedback2Ans2.setChecked(true);
				r_feedback2Ans3.setChecked(false);
				r_feedback2Ans4.setChecked(false);
				r_feedback2Ans5.setChecked(false);
				r_feeback2other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback2Ans2.setVisibility(View.GONE);
				ans2=r_feedback2Ans2.getText().toString();
				other2 = "";
			}
		});
		r_feedback2Ans3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback2Ans1.setChecked(false);
				r_feedback2Ans2.setChecked(false);
				r_feedback2Ans3.setChecked(true);
				r_feedback2Ans4.setChecked(false);
				r_feedback2Ans5.setChecked(false);
				r_feeback2other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback2Ans2.setVisibility(View.GONE);
				ans2=r_feedback2Ans3.getText().toString();
				other2 = "";
			}
		});
		r_feedback2Ans4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				r_feedback2Ans1.setChecked(false);
				r_feedback2Ans2.setChecked(false);
				r_feedback2Ans3.setChecked(false);
				r_feedback2Ans4.setChecked(true);
				r_feedback2Ans5.setChecked(false);
				r_feeback2other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback2Ans2.setVisibility(View.GONE);
				ans2=r_feedback2Ans4.getText().toString();
				other2 = "";

			}
		});
		r_feedback2Ans5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback2Ans1.setChecked(false);
				r_feedback2Ans2.setChecked(false);
				r_feedback2Ans3.setChecked(false);
				r_feedback2Ans4.setChecked(false);
				r_feedback2Ans5.setChecked(true);
				r_feeback2other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback2Ans2.setVisibility(View.GONE);
				ans2=r_feedback2Ans5.getText().toString();
				other2 = "";

			}
		});
		// "Other" choice for question 2: shows its free-text box and marks other2 so the box text
		// becomes ans2 on send.
		r_feeback2other.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback2Ans1.setChecked(false);
				r_feedback2Ans2.setChecked(false);
				r_feedback2Ans3.setChecked(false);
				r_feedback2Ans4.setChecked(false);
				r_feedback2Ans5.setChecked(false);
				r_feeback2other.setChecked(true);
				EditText_Background();
				HideSignupBorder();
				e_feedback2Ans2.setVisibility(View.VISIBLE);
				other2="filled";
			}
		});

		// Question 3 choice handlers, same pattern, writing ans3 and other3.
		r_feedback3Ans1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback3Ans1.setChecked(true);
				r_feedback3Ans2.setChecked(false);
				r_feedback3Ans3.setChecked(false);
				r_feedback3Ans4.setChecked(false);
				r_feedback3Ans5.setChecked(false);
				r_feedback3other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback3Ans2.setVisibility(View.GONE);
				ans3=r_feedback3Ans1.getText().toString();
				other3 = "";

			}
		});
		r_feedback3Ans2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback3Ans1.setChecked(false);
				r_feedback3Ans2.setChecked(true);
				r_feedback3Ans3.setChecked(false);
				r_feedback3Ans4.setChecked(false);
				r_feedback3Ans5.setChecked(false);
				r_feedback3other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback3Ans2.setVisibility(View.GONE);
				ans3=r_feedback3Ans2.getText().toString();
				other3 = "";
			}
		});
		r_feedback3Ans3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback3Ans1.setChecked(false);
				r_feedback3Ans2.setChecked(false);
				r_feedback3Ans3.setChecked(true);
				r_feedback3Ans4.setChecked(false);
				r_feedback3Ans5.setChecked(false);
				r_feedback3other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback3Ans2.setVisibility(View.GONE);
				ans3=r_feedback3Ans3.getText().toString();
				other3 = "";
			}
		});
		r_feedback3Ans4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback3Ans1.setChecked(false);
				r_feedback3Ans2.setChecked(false);
				r_feedback3Ans3.setChecked(false);
				r_feedback3Ans4.setChecked(true);
				r_feedback3Ans5.setChecked(false);
				r_feedback3other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback3Ans2.setVisibility(View.GONE);
				ans3=r_feedback3Ans4.getText().toString();
				other3 = "";

			}
		});
		r_feedback3Ans5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback3Ans1.setChecked(false);
				r_feedback3Ans2.setChecked(false);
				r_feedback3Ans3.setChecked(false);
				r_feedback3Ans4.setChecked(false);
				r_feedback3Ans5.setChecked(true);
				r_feedback3other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback3Ans2.setVisibility(View.GONE);
				ans3=r_feedback3Ans5.getText().toString();
				other3 = "";
			}
		});
		// "Other" choice for question 3: shows its free-text box and marks other3.
		r_feedback3other.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback3Ans1.setChecked(false);
				r_feedback3Ans2.setChecked(false);
				r_feedback3Ans3.setChecked(false);
				r_feedback3Ans4.setChecked(false);
				r_feedback3Ans5.setChecked(false);
				r_feedback3other.setChecked(true);
				EditText_Background();
				HideSignupBorder();
				e_feedback3Ans2.setVisibility(View.VISIBLE);
				other3="filled";
			}
		});

		// Question 4 choice handlers, same pattern, writing ans4 and other4.
		r_feedback4Ans1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback4Ans1.setChecked(true);
				r_feedback4Ans2.setChecked(false);
				r_feedback4Ans3.setChecked(false);
				r_feedback4Ans4.setChecked(false);
				r_feedback4Ans5.setChecked(false);
				r_feedback4other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback4Ans2.setVisibility(View.GONE);
				ans4=r_feedback4Ans1.getText().toString();
				other4 = "";
			}
		});
		r_feedback4Ans2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback4Ans1.setChecked(false);
				r_feedback4Ans2.setChecked(true);
				r_feedback4Ans3.setChecked(false);
				r_feedback4Ans4.setChecked(false);
				r_feedback4Ans5.setChecked(false);
				r_feedback4other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback4Ans2.setVisibility(View.GONE);
				ans4=r_feedback4Ans2.getText().toString();
				other4 = "";
			}
		});
		r_feedback4Ans3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback4Ans1.setChecked(false);
				r_feedback4Ans2.setChecked(false);
				r_feedback4Ans3.setChecked(true);
				r_feedback4Ans4.setChecked(false);
				r_feedback4Ans5.setChecked(false);
				r_feedback4other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback4Ans2.setVisibility(View.GONE);
				ans4=r_feedback4Ans3.getText().toString();
				other4 = "";
			}
		});
		r_feedback4Ans4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback4Ans1.setChecked(false);
				r_feedback4Ans2.setChecked(false);
				r_feedback4Ans3.setChecked(false);
				r_feedback4Ans4.setChecked(true);
				r_feedback4Ans5.setChecked(false);
				r_feedback4other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback4Ans2.setVisibility(View.GONE);
				ans4=r_feedback4Ans4.getText().toString();
				other4 = "";
			}
		});
		r_feedback4Ans5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback4Ans1.setChecked(false);
				r_feedback4Ans2.setChecked(false);
				r_feedback4Ans3.setChecked(false);
				r_feedback4Ans4.setChecked(false);
				r_feedback4Ans5.setChecked(true);
				r_feedback4other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback4Ans2.setVisibility(View.GONE);
				ans4=r_feedback4Ans5.getText().toString();
				other4 = "";
			}
		});
		// "Other" choice for question 4: shows its free-text box and marks other4.
		r_feedback4other.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback4Ans1.setChecked(false);
				r_feedback4Ans2.setChecked(false);
				r_feedback4Ans3.setChecked(false);
				r_feedback4Ans4.setChecked(false);
				r_feedback4Ans5.setChecked(false);
				r_feedback4other.setChecked(true);
				EditText_Background();
				HideSignupBorder();
				e_feedback4Ans2.setVisibility(View.VISIBLE);
				other4="filled";
			}
		});
		// Question 5 choice handlers, same pattern, writing ans5 and other5.
		r_feedback5Ans1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback5Ans1.setChecked(true);
				r_feedback5Ans2.setChecked(false);
				r_feedback5Ans3.setChecked(false);
				r_feedback5Ans4.setChecked(false);
				r_feedback5Ans5.setChecked(false);
				r_feedback5other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback5Ans2.setVisibility(View.GONE);
				ans5=r_feedback5Ans1.getText().toString();
				other5 = "";
			}
		});
		r_feedback5Ans2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback5Ans1.setChecked(false);
				r_feedback5Ans2.setChecked(true);
				r_feedback5Ans3.setChecked(false);
				r_feedback5Ans4.setChecked(false);
				r_feedback5Ans5.setChecked(false);
				r_feedback5other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback5Ans2.setVisibility(View.GONE);
				ans5=r_feedback5Ans2.getText().toString();
				other5 = "";

			}
		});
		r_feedback5Ans3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback5Ans1.setChecked(false);
				r_feedback5Ans2.setChecked(false);
				r_feedback5Ans3.setChecked(true);
				r_feedback5Ans4.setChecked(false);
				r_feedback5Ans5.setChecked(false);
				r_feedback5other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback5Ans2.setVisibility(View.GONE);
				ans5=r_feedback5Ans3.getText().toString();
				other5 = "";

			}
		});
		r_feedback5Ans4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback5Ans1.setChecked(false);
				r_feedback5Ans2.setChecked(false);
				r_feedback5Ans3.setChecked(false);
				r_feedback5Ans4.setChecked(true);
				r_feedback5Ans5.setChecked(false);
				r_feedback5other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback5Ans2.setVisibility(View.GONE);
				ans5=r_feedback5Ans4.getText().toString();
				other5 = "";
			}
		});
		r_feedback5Ans5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback5Ans1.setChecked(false);
				r_feedback5Ans2.setChecked(false);
				r_feedback5Ans3.setChecked(false);
				r_feedback5Ans4.setChecked(false);
				r_feedback5Ans5.setChecked(true);
				r_feedback5other.setChecked(false);
				EditText_Background();
				HideSignupBorder();
				e_feedback5Ans2.setVisibility(View.GONE);
				ans5=r_feedback5Ans5.getText().toString();
				other5 = "";
			}
		});
		// "Other" choice for question 5: shows its free-text box and marks other5.
		r_feedback5other.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				r_feedback5Ans1.setChecked(false);
				r_feedback5Ans2.setChecked(false);
				r_feedback5Ans3.setChecked(false);
				r_feedback5Ans4.setChecked(false);
				r_feedback5Ans5.setChecked(false);
				r_feedback5other.setChecked(true);
				EditText_Background();
				HideSignupBorder();
				e_feedback5Ans2.setVisibility(View.VISIBLE);
				other5="filled";

			}
		});

		// Touching a free-text answer box marks its question as answered by text and highlights
		// only that box; this also covers questions of answer type "0", whose box is shown without
		// any radio buttons.
		e_feedback1Ans2.setOnTouchListener((new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Marked on touch, so even a box shown for a text-only question feeds ans1 on
				// send.
				other1 = "filled";
				e_feedback1Ans2.setBackgroundResource(R.drawable.button_border);
				e_feedback2Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback3Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback4Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback5Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				HideSignupBorder();

				// Not consuming the touch lets the box take focus and show the keyboard.
				return false;
			}
		}));
		e_feedback2Ans2.setOnTouchListener((new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				other2 = "filled";
				e_feedback2Ans2.setBackgroundResource(R.drawable.button_border);
				e_feedback1Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback3Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback4Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback5Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				HideSignupBorder();

				return false;
			}
		}));
		e_feedback3Ans2.setOnTouchListener((new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				other3 = "filled";
				e_feedback3Ans2.setBackgroundResource(R.drawable.button_border);
				e_feedback1Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback2Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback4Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback5Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				return false;
			}
		}));
		e_feedback4Ans2.setOnTouchListener((new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				other4 = "filled";
				e_feedback4Ans2.setBackgroundResource(R.drawable.button_border);
				e_feedback1Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback2Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback3Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback5Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				HideSignupBorder();
				return false;
			}
		}));
		e_feedback5Ans2.setOnTouchListener((new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				other5 = "filled";
				e_feedback5Ans2.setBackgroundResource(R.drawable.button_border);
				e_feedback1Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback2Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback3Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback4Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				HideSignupBorder();
				return false;
			}
		}));
		// Focus changes on a free-text box, gained or lost, also mark it as in use and move the
		// cursor to the end.
		e_feedback1Ans2.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The cursor goes after the last character so typing appends to an existing
				// answer.
				int position = e_feedback1Ans2.getText().length();
				e_feedback1Ans2.setSelection(position);
				other1 = "filled";
				e_feedback1Ans2.setBackgroundResource(R.drawable.button_border);
				e_feedback2Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback3Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback4Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback5Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				HideSignupBorder();
			}
		});
		e_feedback2Ans2.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				int position = e_feedback2Ans2.getText().length();
				e_feedback2Ans2.setSelection(position);
				other2 = "filled";
				e_feedback2Ans2.setBackgroundResource(R.drawable.button_border);
				e_feedback1Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback3Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback4Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback5Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				HideSignupBorder();
			}
		});
		e_feedback3Ans2.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				int position = e_feedback3Ans2.getText().length();
				e_feedback3Ans2.setSelection(position);
				other3 = "filled";
				e_feedback3Ans2.setBackgroundResource(R.drawable.button_border);
				e_feedback1Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback2Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback4Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback5Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
			}
		});
		e_feedback4Ans2.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				int position = e_feedback4Ans2.getText().length();
				e_feedback4Ans2.setSelection(position);
				other4 = "filled";
				e_feedback4Ans2.setBackgroundResource(R.drawable.button_border);
				e_feedback1Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback2Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback3Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback5Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				HideSignupBorder();
			}
		});
		e_feedback5Ans2.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				int position = e_feedback5Ans2.getText().length();
				e_feedback5Ans2.setSelection(position);
				other5 = "filled";
				e_feedback5Ans2.setBackgroundResource(R.drawable.button_border);
				e_feedback1Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback2Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback3Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				e_feedback4Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
				HideSignupBorder();
			}
		});

		// Send button: only proceeds to validation when the stored accept_policy flag is true;
		// otherwise it shows the privacy-policy prompt.
		b_Send.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SharedPreferences pref = getContext().getSharedPreferences(
						"MicroRAE", Context.MODE_PRIVATE);
			// Reads the flag from preferences, which the checkbox listener writes on every click.
			if (pref.getBoolean("accept_policy", false)) {
					checkingValidation();
			}else{
				alert(getString(R.string.agree_privacy_policy));
			}
			}
		});
		return localView;
	}

	public boolean isValidEmail(String target) {
		boolean b = false;
		if (target == null) {
			return false;
		}
		// The local pattern limits the characters allowed and requires a final dot-letter group
		// such as ".com".
		if (target.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {
			// The platform pattern is applied only after the local one matches, so an address must
			// satisfy both.
			b = Patterns.EMAIL_ADDRESS.matcher(target).matches();
		}
		return b;
	}
	/**
	 * True for text of at least three characters whose first two are ASCII letters and whose rest
	 * are letters or whitespace. Example: "Al B" matches, "Al" does not, and "J. Smith" fails on
	 * the dot.
	 */
	public boolean isValidName(String str_first) {
		// The pattern is compiled on every call.
		Pattern ps = Pattern.compile("^[a-zA-Z][a-zA-Z][a-zA-Z\\s]+$");
		Matcher ms = ps.matcher(str_first);
		return ms.matches();
	}
	/**
	 * Builds the JSON body from the signup fields, custom fields and five question/answer pairs,
	 * shows the progress dialog and posts it with Volley; the success callback clears the form.
	 */
	public void sendQuestions() {
		String ch_language;
		// Language stored when questions were fetched; sent with the answers, and empty when none
		// was stored.
		ch_language = getActivity().getSharedPreferences("deprefs", Context.MODE_PRIVATE).getString("default_language", "");
		str_name = edit_name.getText().toString();
		str_title = edit_title.getText().toString();
		str_email = edit_email.getText().toString();
		str_exp = edit_exp.getText().toString();
		str_department = edit_department.getText().toString();
		str_company = edit_company.getText().toString();
		// An unanswered question is sent as "none" rather than an empty string.
		if (ans1.equalsIgnoreCase("")||ans1==null) {
			ans1 = "none";
		}
		if (ans2.equalsIgnoreCase("")||ans2==null) {
			ans2 = "none";
		}
		if (ans3.equalsIgnoreCase("")||ans3==null) {
			ans3 = "none";
		}
		if (ans4.equalsIgnoreCase("")||ans4==null) {
			ans4 = "none";
		}
		if (ans5.equalsIgnoreCase("")||ans5==null) {
			ans5 = "none";
		}

		// Shown before the request is built; both Volley callbacks dismiss it.
		showProgressDialog();
		String url;
		
		url = AppConst.SEND_FEEDBACK_AND_SIGNUP_URL;
		// Created on the first send and reused afterwards.
		if (que == null)
			que = Volley.newRequestQueue(getActivity());
		// Application context for the toasts, since the callbacks may run after the fragment's
		// activity has gone.
		final Context app = getActivity().getApplicationContext();
		JSONObject obj = new JSONObject();

		// Each custom field is sent under its own field id, pairing customEditTexts[i] with
		// allEds[i]; both lists are filled in the same order by getQuestions and makeEditText.
		for(int i = 0;i<customEditTexts.size();i++){
			try {
				obj.put(customEditTexts.get(i).getFieldId(),String.valueOf(allEds.get(i).getText()));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Placeholders for empty signup fields: a blank name is sent as "Anonymous", the others as
		// "none".
		if(str_name.equalsIgnoreCase("")){
			str_name = "Anonymous";
		}
		if(str_email.equalsIgnoreCase("")){
			str_email = "none";
		}
		if(str_company.equalsIgnoreCase("")){
			str_company = "none";
		}
		if(str_title.equalsIgnoreCase("")){
			str_title = "none";
		}
		if(str_department.equalsIgnoreCase("")){
			str_department = "none";
		}
		try {
			obj.put("name",str_name);
			obj.put("email",str_email);
			obj.put("company",str_company);
			obj.put("jobtitle",str_title);
			obj.put("department",str_department);
			// Fixed keys identify the platform and product to the server; the custom fields
			// already put in obj sit alongside them.
			obj.put("platform","android");
			// Each question is sent with its displayed text, so the server receives the wording in
			// the current language.
			obj.put("question1",t_feedbackQues1.getText().toString());
			obj.put("answer1",ans1);
			obj.put("question2",t_feedbackQues2.getText().toString());
			obj.put("answer2",ans2);
			obj.put("question3",t_feedbackQues3.getText().toString());
			obj.put("answer3",ans3);
			obj.put("question4",t_feedbackQues4.getText().toString());
			obj.put("answer4",ans4);
			obj.put("question5",t_feedbackQues5.getText().toString());
			obj.put("answer5",ans5);
			obj.put("Itype","MicroRAE");
			obj.put("language",ch_language);
			Log.i("JSON","JSON"+obj.toString());

		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		// POSTs obj as JSON to the constant feedback URL; the listeners below run on the main
		// thread.
		JsonObjectRequest jsObjRequest = new JsonObjectRequest(Method.POST,
				url, obj, new Response.Listener<JSONObject>() {
			public void onResponse(JSONObject response) {
				try {
					progressdialog.dismiss();
					// Used only as a presence check: a reply without an "error" key throws and
					// takes the catch path below, while any value counts as success.
					response.getString("error");
					Toast.makeText(app, app.getString(R.string.feedback_sent),	Toast.LENGTH_LONG).show();

					// After success, every signup field, free-text box, answer and radio is
					// cleared so the form is ready for a new entry.
					edit_company.setText("");
					edit_email.setText("");
					edit_name.setText("");
					edit_exp.setText("");
					edit_department.setText("");
					edit_title.setText("");
					e_feedback1Ans2.setText("");
					e_feedback2Ans2.setText("");
					e_feedback3Ans2.setText("");
					e_feedback4Ans2.setText("");
					e_feedback5Ans2.setText("");
					ans1 = "";
					ans2 = "";
					ans3 = "";
					ans4 = "";
					ans5 = "";
					// Clears the custom fields by index, relying on allEds being at least as long
					// as customEditTexts.
					for (int i=0;i<customEditTexts.size();i++){
						allEds.get(i).setText("");
					}
					r_feedback1Ans1.setChecked(false);
					r_feedback1Ans2.setChecked(false);
					r_feedback1Ans3.setChecked(false);
					r_feedback1Ans4.setChecked(false);
					r_feedback1Ans5.setChecked(false);
					r_feeback1other.setChecked(false);
					r_feedback2Ans1.setChecked(false);
					r_feedback2Ans2.setChecked(false);
					r_feedback2Ans3.setChecked(false);
					r_feedback2Ans4.setChecked(false);
					r_feedback2Ans5.setChecked(false);
					r_feeback2other.setChecked(false);
					r_feedback3Ans1.setChecked(false);
					r_feedback3Ans2.setChecked(false);
					r_feedback3Ans3.setChecked(false);
					r_feedback3Ans4.setChecked(false);
					r_feedback3Ans5.setChecked(false);
					r_feedback3other.setChecked(false);
					r_feedback4Ans1.setChecked(false);
					r_feedback4Ans2.setChecked(false);
					r_feedback4Ans3.setChecked(false);
					r_feedback4Ans4.setChecked(false);
					r_feedback4Ans5.setChecked(false);
					r_feedback4other.setChecked(false);
					r_feedback5Ans1.setChecked(false);
					r_feedback5Ans2.setChecked(false);
					r_feedback5Ans3.setChecked(false);
					r_feedback5Ans4.setChecked(false);
					r_feedback5Ans5.setChecked(false);
					r_feedback5other.setChecked(false);
				} catch (JSONException e) {
					// A reply without the expected key is treated like a failure: dialog closed
					// and a retry message shown, with the form kept.
					progressdialog.dismiss();
					Toast.makeText(app, "Please try again later" , Toast.LENGTH_LONG).show();
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError response) {
				// Network or server errors keep the entered data so the user can try again.
				progressdialog.dismiss();
				Toast.makeText(app, "Please try again later ", Toast.LENGTH_LONG).show();
			}
		});
		// The queue sends the request and delivers the reply to the listeners above.
		que.add(jsObjRequest);
		que.getCache().clear();
		// DefaultRetryPolicy takes the initial timeout in milliseconds, the retry count and a
		// backoff multiplier: 500000 ms, one retry, and a multiplier of 1.0 so the timeout does
		// not grow.
		int socketTimeout = 500000;
		RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
				1,
				1.0f);
		jsObjRequest.setRetryPolicy(policy);
	}
	/**
	 * Classifies the screen into a size label used for custom field styling. Example: 1280x800
	 * pixels at 160 dpi is 800 dp on its shortest side, so "10InchTab"; at 240 dpi any size gives
	 * "hdpi". Returns null for other densities, or at 160 dpi under 600 dp.
	 */
	public String getDeviceSize() {
		String device = null;
		DisplayMetrics displayMetrics = getContext().getResources()
				.getDisplayMetrics();
		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;
		// Density is the scale from pixels to dp, 1.0 at 160 dpi and 2.0 at 320 dpi.
		float scaleFactor = displayMetrics.density;

		// convert pixel size to dp
		float widthDp = width / scaleFactor;
		float heightDp = height / scaleFactor;

		float density = getResources().getDisplayMetrics().densityDpi;
		// The shorter side is used so the result does not change with orientation.
		float smallestWidth = Math.min(widthDp, heightDp);

		// Only the exact standard dpi values 160, 240, 320 and 480 are recognised; tablet size is
		// checked only at 160 dpi.
		if (density == 160.0) {
			if (smallestWidth >= 720)
				device = "10InchTab";
			else if (smallestWidth >= 600)
				device = "7InchTab";
		} else if (density == 240.0)
			device = "hdpi";
		else if (density == 480.0)
			device = "xxhdpi";
		else if (density == 320.0)
			device = "xhdpi";
		// Null when no case matched, so makeEditText applies none of its size profiles.
		return device;
	}
	/**
	 * Creates one single-line EditText per custom field definition, styles it for the device size,
	 * appends it to ll and allEds, then finds the first five by id into et0 to et4.
	 */
	public void makeEditText() {

		for (int i = 0; i < customEditTexts.size(); i++) {
			et = new EditText(getActivity());
			// Shared focus handler that highlights the focused custom field by id.
			et.setOnFocusChangeListener(focusClick);

			// Computed inside the loop, but the result depends only on the screen, so it is the
			// same for every field.
			final String device = getDeviceSize();

			// Added before styling so allEds keeps the same index as customEditTexts.
			allEds.add(et);
			// custom fields
			et.setOnTouchListener(btnclick);
			// The field name becomes the hint in title case, e.g. "job role" shows as "Job Role".
			et.setHint(FeedbackAndSignupFragment.capFirst(customEditTexts.get(i).getFieldName()));
			// Id equals the list index, which btnclick and focusClick switch on and the lookups
			// below use.
			et.setId(i);
			et.setTextColor(Color.BLACK);
			et.setGravity(Gravity.CENTER);
			// TableLayout params set on a view later added to a LinearLayout; the margins set
			// below in each size branch change this same object.
			TableLayout.LayoutParams params2 = new TableLayout.LayoutParams();
			et.setLayoutParams(params2);
			et.setBackgroundColor(Color.parseColor("#dbdbdb"));
			et.setMaxLines(1);
			et.setSingleLine(true);
			et.setFocusableInTouchMode(true);

			// Same reflective cursor change as the fixed fields; failure leaves the default
			// cursor.
			try {
				Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
				f.setAccessible(true);
				f.set(et, R.drawable.cursor);

			}  catch (Exception ignored) {
			}

			// device may be null for densities without a size profile
			if ("10InchTab".equalsIgnoreCase(device)) {
				// Margins and padding are in pixels and text size in scaled pixels, so each
				// profile sets values for its own density.
				params2.setMargins(70, 20, 70, 0);
				et.setPadding(13, 13, 13, 13);
				et.setTextSize(29);

				try {
					Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
					f.setAccessible(true);
					f.set(et, R.drawable.cursor10inch);

				}  catch (Exception ignored) {
				}
			} else if ("7InchTab".equalsIgnoreCase(device)) {

				// Seven-inch tablet profile; unlike the ten-inch one it keeps the standard cursor
				// drawable.
				params2.setMargins(30, 15, 30, 0);
				et.setPadding(15, 15, 15, 15);
				et.setTextSize(27);
			} else if ("hdpi".equalsIgnoreCase(device)) {
				// hdpi phone profile.
				params2.setMargins(30, 15, 30, 0);
				et.setPadding(13, 13, 13, 13);
				et.setTextSize(18);
			} else if ("xhdpi".equalsIgnoreCase(device)) {
				// xhdpi profile; the left padding is larger than the other three sides.
				params2.setMargins(60, 20, 60, 0);
				et.setPadding(20, 16, 16, 16);
				et.setTextSize(20);

			} else if ("xxhdpi".equalsIgnoreCase(device)) {
				// xxhdpi profile with the widest margins and padding.
				params2.setMargins(85, 30, 85, 0);
				et.setPadding(40, 40, 40, 40);
				et.setTextSize(24);
			}
			// Fields appear in ll in the same order as the custom array.
			ll.addView(et);

		}
		// The last custom field, for one to five fields, gets the Done keyboard action; with more
		// than five fields none gets it.
		if(allEds.size()==1)
			allEds.get(0).setImeOptions(EditorInfo.IME_ACTION_DONE);
		if(allEds.size()==2){
			allEds.get(1).setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
		if(allEds.size()==3){
			allEds.get(2).setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
		if(allEds.size()==4){
			allEds.get(3).setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
		if(allEds.size()==5){
			allEds.get(4).setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
		// Lookups by ids 0 to 4 fill et0 to et4; ids with no matching field return null, which the
		// listeners check for.
		et0 = ((EditText)localView.findViewById(Integer.parseInt("0")));
		et1 = ((EditText)localView.findViewById(Integer.parseInt("1")));
		et2 = ((EditText)localView.findViewById(Integer.parseInt("2")));
		et3 = ((EditText)localView.findViewById(Integer.parseInt("3")));
		et4 = ((EditText)localView.findViewById(Integer.parseInt("4")));

	}
	/**
	 * Builds the form from the stored JSON: parses the "questions" and "custom" arrays, creates
	 * the custom fields, then fills up to five question blocks in order, showing choice buttons or
	 * a free-text box per question.
	 */
	public void getQuestions(){
		// The stored document is expected to be a JSON object holding both arrays.
		json = dbHelper.getAllFeedbackQuestions();
		JSONArray questions = new JSONArray();
		JSONArray custom = new JSONArray();
		// Any parse failure leaves the empty arrays created above, so the form ends up with no
		// custom fields and no questions.
		try {
			JSONObject response = new JSONObject(json);
			questions = response.getJSONArray("questions");
			custom = response.getJSONArray("custom");
		} catch (Throwable tx) {
		}
		// No custom fields: the department field becomes the last input, so it gets the Done
		// keyboard action.
		if (custom.length() == 0) {
			isEmpty = true;
			edit_department.setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
		// Each entry needs "fieldId" and "fieldName"; the definition is added whether or not they
		// were read.
		for (int i = 0; i < custom.length(); i++) {
			JSONObject main_data;
			CustomEditText customEditText = null;
			try {
				main_data = custom.getJSONObject(i);
				customEditText = new CustomEditText();
				customEditText.setFieldId(main_data.getString("fieldId"));
				customEditText.setFieldName(main_data.getString("fieldName"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Overwritten on every pass, so it ends as the last index, e.g. 2 for three fields.
			len = custom.length()-1;
			customEditTexts.add(customEditText);
		}
		// Custom fields are built before the questions are filled, so they exist even if question
		// parsing later fails.
		makeEditText();
		// Only indices 0 to 4 have a branch below; extra questions in the array are not shown.
		for (int i = 0; i < questions.length(); i++) {
			String answertype = null, question = null,other = null;
			JSONArray answers = null;
			// First question also reveals the send button, link and privacy checkbox, so these
			// stay as laid out when the array is empty.
			if (i == 0) {
				// Showing these only once a question exists keeps Send hidden while there is
				// nothing to answer.
				b_Send.setVisibility(View.VISIBLE);
				link.setVisibility(View.VISIBLE);
				check_box_layout.setVisibility(View.VISIBLE);
				try {
					JSONObject single_question = questions.getJSONObject(i);
					answertype = single_question.getString("answertype");
					other = single_question.getString("other");
					question = single_question.getString("question");
					single_question.getString("questionid");
					answers = single_question.getJSONArray("answers");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// A blank question text leaves the whole question 1 block as laid out.
				if (!question.equalsIgnoreCase("")) {
					t_feedbackQues1.setVisibility(View.VISIBLE);
					t_feedbackQues1.setText(question);
					// Answer type "1" means a list of choices; "0" means a free-text answer box.
					// Other values show neither.
					if(answertype.equalsIgnoreCase("1")){
						// "other" set to "1" shows the extra "other" radio; "0" hides it; any
						// other value leaves it unchanged.
						if(other.equalsIgnoreCase("1")){
							r_feeback1other.setVisibility(View.VISIBLE);
						}else if(other.equalsIgnoreCase("0")){
							r_feeback1other.setVisibility(View.GONE);
						}
						// Up to five answers fill radio buttons 1 to 5 in order; answers beyond
						// the fifth are ignored and blank answer texts leave their button as laid
						// out.
						for (int j = 0; j < answers.length(); j++) {
							if (j == 0) {
								String answer = null;
								try {
									JSONObject single_answer = answers
									.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");

								} catch (JSONException e) {
									e.printStackTrace();
								}
								// Only non-blank answers make their button visible, so a question
								// can show fewer than five choices.
								if (!answer.equalsIgnoreCase("")) {
									r_feedback1Ans1.setVisibility(View.VISIBLE);
									r_feedback1Ans1.setText(answer);
								}
							}
							if (j == 1) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback1Ans2.setVisibility(View.VISIBLE);
									r_feedback1Ans2.setText(answer);
								}
							}
							if (j == 2) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback1Ans3.setVisibility(View.VISIBLE);
									r_feedback1Ans3.setText(answer);
								}
							}
							if (j == 3) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback1Ans4.setVisibility(View.VISIBLE);
									r_feedback1Ans4.setText(answer);
								}
							}
							if (j == 4) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback1Ans5.setVisibility(View.VISIBLE);
									r_feedback1Ans5.setText(answer);
								}
							}
						}
					
					}else if(answertype.equalsIgnoreCase("0")){
						// Text-only question: the box is shown and, once touched or focused, its
						// text is sent as the answer.
						e_feedback1Ans2.setVisibility(View.VISIBLE);
					}
				}
			}
			// Second question fills block 2 the same way as block 1.
			if(i==1){
				try {
					JSONObject single_question = questions.getJSONObject(i);
					answertype = single_question.getString("answertype");
					other = single_question.getString("other");
					question = single_question.getString("question");
					single_question.getString("questionid");
					answers = single_question.getJSONArray("answers");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (!question.equalsIgnoreCase("")) {
					t_feedbackQues2.setVisibility(View.VISIBLE);
					t_feedbackQues2.setText(question);
					if(answertype.equalsIgnoreCase("1")){
						if(other.equalsIgnoreCase("1")){
							r_feeback2other.setVisibility(View.VISIBLE);
						}else if(other.equalsIgnoreCase("0")){
							r_feeback2other.setVisibility(View.GONE);
						}
						for (int j = 0; j < answers.length(); j++) {
							if (j == 0) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								r_feedback2Ans1.setVisibility(View.VISIBLE);
								r_feedback2Ans1.setText(answer);
							}
							if (j == 1) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback2Ans2.setVisibility(View.VISIBLE);
									r_feedback2Ans2.setText(answer);
								}
							}
							if (j == 2) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback2Ans3.setVisibility(View.VISIBLE);
									r_feedback2Ans3.setText(answer);
								}
							}
							if (j == 3) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback2Ans4.setVisibility(View.VISIBLE);
									r_feedback2Ans4.setText(answer);
								}
							}
							if (j == 4) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback2Ans5.setVisibility(View.VISIBLE);
									r_feedback2Ans5.setText(answer);
								}
							}
						}
						
					
					}else if(answertype.equalsIgnoreCase("0")){
						e_feedback2Ans2.setVisibility(View.VISIBLE);
					}
				}
			}	
			// Third question fills block 3 the same way.
			if(i==2){
				try {
					JSONObject single_question = questions.getJSONObject(i);
					answertype = single_question.getString("answertype");
					other = single_question.getString("other");
					question = single_question.getString("question");
					single_question.getString("questionid");
					answers = single_question.getJSONArray("answers");
				} catch (JSONException e) {
					e.printStackTrace();
				}


				if (!question.equalsIgnoreCase("")) {
					t_feedbackQues3.setVisibility(View.VISIBLE);
					t_feedbackQues3.setText(question);
					if(answertype.equalsIgnoreCase("1")){
						if(other.equalsIgnoreCase("1")){
							r_feedback3other.setVisibility(View.VISIBLE);
						}else if(other.equalsIgnoreCase("0")){
							r_feedback3other.setVisibility(View.GONE);
						}
						for (int j = 0; j < answers.length(); j++) {
							if (j == 0) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback3Ans1.setVisibility(View.VISIBLE);
									r_feedback3Ans1.setText(answer);
								}
							}
							if (j == 1) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback3Ans2.setVisibility(View.VISIBLE);
									r_feedback3Ans2.setText(answer);
								}
							}
							if (j == 2) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								r_feedback3Ans3.setVisibility(View.VISIBLE);
								r_feedback3Ans3.setText(answer);
							}
							if (j == 3) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback3Ans4.setVisibility(View.VISIBLE);
									r_feedback3Ans4.setText(answer);
								}
							}
							if (j == 4) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback3Ans5.setVisibility(View.VISIBLE);
									r_feedback3Ans5.setText(answer);
								}
							}
						}
					
					}else if(answertype.equalsIgnoreCase("0")){
						e_feedback3Ans2.setVisibility(View.VISIBLE);
					}
				}
			}
			// Fourth question fills block 4 the same way.
			if(i==3){
				try {
					JSONObject single_question = questions.getJSONObject(i);
					answertype = single_question.getString("answertype");
					other = single_question.getString("other");
					question = single_question.getString("question");
					single_question.getString("questionid");
					answers = single_question.getJSONArray("answers");
				} catch (JSONException e) {
					e.printStackTrace();
				}
	
				if (!question.equalsIgnoreCase("")) {
					t_feedbackQues4.setVisibility(View.VISIBLE);
					t_feedbackQues4.setText(question);
					if(answertype.equalsIgnoreCase("1")){
						if(other.equalsIgnoreCase("1")){
							r_feedback4other.setVisibility(View.VISIBLE);
						}else if(other.equalsIgnoreCase("0")){
							r_feedback4other.setVisibility(View.GONE);
						}
						for (int j = 0; j < answers.length(); j++) {
							if (j == 0) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback4Ans1.setVisibility(View.VISIBLE);
									r_feedback4Ans1.setText(answer);
								}
							}
							if (j == 1) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback4Ans2.setVisibility(View.VISIBLE);
									r_feedback4Ans2.setText(answer);
								}
							}
							if (j == 2) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback4Ans3.setVisibility(View.VISIBLE);
									r_feedback4Ans3.setText(answer);
								}
							}
							if (j == 3) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback4Ans4.setVisibility(View.VISIBLE);
									r_feedback4Ans4.setText(answer);
								}
							}
							if (j == 4) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback4Ans5.setVisibility(View.VISIBLE);
									r_feedback4Ans5.setText(answer);
								}
							}
						}
						
					
					}else if(answertype.equalsIgnoreCase("0")){
						e_feedback4Ans2.setVisibility(View.VISIBLE);
					}
				}
			}
			// Fifth question fills block 5 the same way.
			if(i==4){
				try {
					JSONObject single_question = questions.getJSONObject(i);
					answertype = single_question.getString("answertype");
					other = single_question.getString("other");
					question = single_question.getString("question");
					single_question.getString("questionid");
					answers = single_question.getJSONArray("answers");
				} catch (JSONException e) {
					e.printStackTrace();
				}

				if (!question.equalsIgnoreCase("")) {
					t_feedbackQues5.setVisibility(View.VISIBLE);
					t_feedbackQues5.setText(question);
					if(answertype.equalsIgnoreCase("1")){
						if(other.equalsIgnoreCase("1")){
							r_feedback5other.setVisibility(View.VISIBLE);
						}else if(other.equalsIgnoreCase("0")){
							r_feedback5other.setVisibility(View.GONE);
						}
						for (int j = 0; j < answers.length(); j++) {
							if (j == 0) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback5Ans1.setVisibility(View.VISIBLE);
									r_feedback5Ans1.setText(answer);
								}
							}
							if (j == 1) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback5Ans2.setVisibility(View.VISIBLE);
									r_feedback5Ans2.setText(answer);
								}
							}
							if (j == 2) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback5Ans3.setVisibility(View.VISIBLE);
									r_feedback5Ans3.setText(answer);
								}
							}
							if (j == 3) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback5Ans4.setVisibility(View.VISIBLE);
									r_feedback5Ans4.setText(answer);
								}
							}
							if (j == 4) {
								String answer = null;
								try {
									JSONObject single_answer = answers
											.getJSONObject(j);
									single_answer.getString("answerid");
									answer = single_answer.getString("answer");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (!answer.equalsIgnoreCase("")) {
									r_feedback5Ans5.setVisibility(View.VISIBLE);
									r_feedback5Ans5.setText(answer);
								}
							}
						}

					}else if(answertype.equalsIgnoreCase("0")){
						e_feedback5Ans2.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	/**
	 * True when the system reports any active network, whether or not it can actually reach the
	 * server.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null means no active network, e.g. airplane mode.
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			return false;
		} else
			return true;
	}
	/**
	 * Shows a modal message dialog with an OK button that only closes it; used for validation and
	 * privacy prompts.
	 */
	public void alert(String message) {
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.alert);
		// Not cancelable by touch or back, so OK is the only way out.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		
		TextView please_enter = (TextView) dialog.findViewById(R.id.please_enter);
		please_enter.setText(message);
	      TextView view = (TextView)dialog.findViewById(R.id.notice);
		Button ok = (Button) dialog.findViewById(R.id.ok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();

	}
	/**
	 * Same dialog as alert, but OK leaves this screen by starting MainActivity with a slide
	 * animation and finishing the current activity.
	 */
	public void alertInternet(String message) {
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.alert);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);

		TextView please_enter = (TextView) dialog.findViewById(R.id.please_enter);
		please_enter.setText(message);
		TextView view = (TextView)dialog.findViewById(R.id.notice);
		Button ok = (Button) dialog.findViewById(R.id.ok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Used when the first load has no network and no stored questions, so the empty
				// form is never left on screen.
				Intent intent = new Intent(FeedbackAndSignupFragment.this.getContext(),MainActivity.class);
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				getActivity().finish();
			}
		});
		dialog.show();

	}
	/**
	 * Fills the privacy dialog, created by the caller, with the stored policy text and a close
	 * button, then shows it.
	 */
	public void showPrivacyPolicyDialog() {
		// Must come before setContentView, which is why the caller creates a fresh dialog each
		// time.
		privacy_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		privacy_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		privacy_dialog.setContentView(R.layout.accept_privacypolicy);
		privacy_dialog.setCanceledOnTouchOutside(false);
		privacy_dialog.setCancelable(false);
		TextView policy_text = (TextView) privacy_dialog.findViewById(R.id.policy);
		// Stored policy text marks line breaks with "WRAP", replaced here by a
		// carriage-return/newline pair.
		policy_text.setText(dbHelper.getPolicyText().replaceAll("WRAP", "\n\r"));
	  ImageView close = (ImageView)privacy_dialog.findViewById(R.id.close);
		 close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					privacy_dialog.dismiss();	
				}
		 	});
		
		privacy_dialog.show();
	}
	/**
	 * Validates before sending: requires a network, copies free-text answers into ansN, normalises
	 * the name, then checks the email; only when the email is empty or valid does it call
	 * sendQuestions.
	 */
	public void checkingValidation(){
		// With no network the form is kept and a message is shown; nothing is sent.
		if (!isNetworkAvailable()) {
			internet_check_flag = true;
			alert(getString(R.string.internet_connection));
		} else {
			// A question whose free-text box is in use takes the box text as its answer, replacing
			// any radio label.
			if(other1.equalsIgnoreCase("filled")){
				ans1 = e_feedback1Ans2.getText().toString();
			}
			if(other2.equalsIgnoreCase("filled")){
				ans2 = e_feedback2Ans2.getText().toString();
			}
			if(other3.equalsIgnoreCase("filled")){
				ans3 = e_feedback3Ans2.getText().toString();
			}
			if(other4.equalsIgnoreCase("filled")){
				ans4 = e_feedback4Ans2.getText().toString();
			}
			if(other5.equalsIgnoreCase("filled")){
				ans5 = e_feedback5Ans2.getText().toString();
			}

			// Clears highlights from the fixed fields before validation may mark the email red.
			edit_name.setBackgroundColor(Color.parseColor("#dbdbdb"));
			edit_exp.setBackgroundColor(Color.parseColor("#dbdbdb"));
			edit_department.setBackgroundColor(Color.parseColor("#dbdbdb"));
			edit_title.setBackgroundColor(Color.parseColor("#dbdbdb"));
			edit_company.setBackgroundColor(Color.parseColor("#dbdbdb"));
			// The name is saved in title case, e.g. "jane doe" is sent as "Jane Doe".
			edit_name.setText(capFirst(String.valueOf(edit_name.getText())));
			str_name = edit_name.getText().toString();
			str_title = edit_title.getText().toString();
			str_email = edit_email.getText().toString();
			str_exp = edit_exp.getText().toString();
			str_department = edit_department.getText().toString();
			str_company = edit_company.getText().toString();
			// A second network check after the field updates; the outcome is the same message as
			// above.
			if (!isNetworkAvailable()) {
				internet_check_flag = true;
				alert(getString(R.string.internet_connection));
			} else {

				// First pass paints the email field red for anything not both valid and non-empty;
				// an empty email is red here but reset to the plain fill by the final else below.
				if (isValidEmail(str_email) && !str_email.equalsIgnoreCase("")){
					edit_email.setBackgroundColor(Color.parseColor("#dbdbdb"));
				}else{
					edit_email.setBackgroundResource(R.drawable.edittextred);
				}
				// A non-empty invalid address sets the error message. Example: "bob@x" fails
				// isValidEmail, so response is set and the alert is shown.
				if (!isValidEmail(str_email) && !str_email.equalsIgnoreCase("")) {
					response = getString(R.string.valid_email);
					edit_email.setBackgroundResource(R.drawable.edittextred);
					edit_email.setFocusableInTouchMode(true);
				} else if (((str_email.startsWith(" ") || str_email.endsWith(" ") || str_email.startsWith(".") || str_email.contains("..")))
						&& !str_email.equalsIgnoreCase("")) {
					// Rejects leading or trailing spaces, a leading dot or a double dot even when
					// the patterns allowed them.
					response = getString(R.string.valid_email);

				} else {
					// Empty email lands here too, so email is optional: "" gives an empty response
					// and the form is sent.
					response = "";
					edit_email.setBackgroundColor(Color.parseColor("#dbdbdb"));
				}
				// Empty response means validation passed; highlights are then cleared after
				// sending starts.
				if (response.equalsIgnoreCase("")) {
					sendQuestions();
					HideSignupBorder();
					EditText_Background();
				} else {
					alert(response);
				}
			}
		}
	}
	/**
	 * Resets all five free-text answer boxes to the plain fill, removing the border from whichever
	 * had it.
	 */
	public void EditText_Background(){
		e_feedback1Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
		e_feedback2Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
		e_feedback3Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
		e_feedback4Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
		e_feedback5Ans2.setBackgroundColor(Color.parseColor("#dbdbdb"));
	}
	/**
	 * Stores the new dialog in the static field so the Volley callbacks can dismiss it.
	 */
	public void showProgressDialog(){
		progressdialog = showProgressDialog(getActivity());
	}
	/** The progress dialog shown while DataService runs; Glossary and PrivacyPolicyFragment show it too. */
	static Dialog showProgressDialog(Context context){
		// Built on the given context, so callers outside this fragment can show the same dialog.
		Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.progress_dailog);
		// Only outside touches are blocked; setCancelable is not called, so the back key can still
		// close it.
		dialog.setCanceledOnTouchOutside(false);

		ImageView loadingIcon = (ImageView)dialog.findViewById(R.id.imageView1);
		TextView title = (TextView)dialog.findViewById(R.id.title_text);
		title.setText(R.string.title5);
		loadingIcon.setVisibility(View.VISIBLE);

		// The loading icon spins with a rotation animation while the dialog is open.
		Animation rotation = AnimationUtils.loadAnimation(context, R.anim.progress_rotate);
		loadingIcon.startAnimation(rotation);
		dialog.show();
		return dialog;
	}
	/**
	 * Reports whether a service of the given class is running by matching class names in the
	 * system's list of running services.
	 */
	private boolean isMyServiceRunning(Class<?> serviceClass) {
		ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE asks for every running service, so no entry is cut off from the
		// search.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Resets the fixed signup fields and any existing custom fields to the plain fill; called when
	 * a question control takes the highlight.
	 */
	public void HideSignupBorder(){
		edit_exp.setBackgroundColor(Color.parseColor("#dbdbdb"));
		edit_name.setBackgroundColor(Color.parseColor("#dbdbdb"));
		edit_title.setBackgroundColor(Color.parseColor("#dbdbdb"));
		edit_email.setBackgroundColor(Color.parseColor("#dbdbdb"));
		edit_company.setBackgroundColor(Color.parseColor("#dbdbdb"));
		edit_department.setBackgroundColor(Color.parseColor("#dbdbdb"));
		if(et0!=null)
			et0.setBackgroundColor(Color.parseColor("#dbdbdb"));
		if(et1!=null)
			et1.setBackgroundColor(Color.parseColor("#dbdbdb"));
		if(et2!=null)
			et2.setBackgroundColor(Color.parseColor("#dbdbdb"));
		if(et3!=null)
			et3.setBackgroundColor(Color.parseColor("#dbdbdb"));
		if(et4!=null)
			et4.setBackgroundColor(Color.parseColor("#dbdbdb"));
	}
	/**
	 * Hides the soft keyboard from the view that has focus; does nothing when no view is focused.
	 */
	public void hideKeyBoard(){
		//hide keyboard
		View view = getActivity().getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager)getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
}
