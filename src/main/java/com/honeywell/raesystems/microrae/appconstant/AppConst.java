/*
 * Holds the server endpoint URLs the app calls, each built by appending a path to one base URL,
 * plus a fixed configuration flag.
 */
package com.honeywell.raesystems.microrae.appconstant;

public class AppConst {
	
	// The system property "microrae.api" points the app at another server (the stub in tests).
	public static final String BASE_URL = System.getProperty("microrae.api", "http://203.0.113.10:8080/api");
	/**
	 * Each URL is concatenated once when the class loads, so the system property only has effect
	 * if it is set before AppConst is first used.
	 */
	public static final String GET_FEEDBACK_AND_SIGNUP_URL = BASE_URL+"/GetSignupFeedbackFields";
	public static final String SEND_FEEDBACK_AND_SIGNUP_URL = BASE_URL+"/SaveFeedbackSignupFormData";	
	public static final String GET_GLOSSARY = BASE_URL+"/GetGlossaryItemsDescription";
	public static final String GET_GLOSSARY_DESCRIPTION = BASE_URL+"/GetGlossaryItemDescription";
	public static final String privacy_policy =  BASE_URL+"/GetPrivacyPolicy";
	
	public static class Config {
		public static final boolean DEVELOPER_MODE = false;
	}
	
	
	

}
