/*
 * Refreshes the local database in the background through three chained POST requests: privacy
 * policy, then glossary, then feedback questions. Each request is sent only from the previous
 * one's success callback. The fields text1, glsaary_array and ch_language carry data between the
 * steps until the last callback writes everything to the database. Any HTTP error, non-200 result
 * or parse exception stops the service. onDestroy then stops the queue, dismisses the progress
 * dialogs of three screens and asks them to reload their data.
 */
package com.honeywell.raesystems.microrae;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.honeywell.raesystems.microrae.appconstant.AppConst;
import com.honeywell.raesystems.microrae.sqlite.DbHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataService extends Service
{
    DbHelper db;
    String ch_language;
    /**
     * Glossary items received in the second step, held until the third step writes them to the
     * database.
     */
    JSONArray glsaary_array;
    /**
     * Privacy policy text decoded in the first step and inserted in the third.
     */
    String text1;
    RequestQueue que;
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        db = new DbHelper(getApplicationContext());
        LoadJsonAndInsertIntoDb();
        // With START_STICKY the system may recreate the service after killing it, which runs the
        // whole request chain again.
        return START_STICKY;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // que is only assigned in LoadJsonAndInsertIntoDb, which onStartCommand calls before any
        // stop can happen.
        que.stop();
        // Each screen gets its own try block, so an exception in one, such as a null static
        // reference, is swallowed without skipping the others.
        try
        {
            FeedbackAndSignupFragment.progressdialog.dismiss();
            FeedbackAndSignupFragment.f.getQuestions();
        }catch(Exception e)
        {

        }
        try
        {
            Glossary.progressdialog.dismiss();
            Glossary.g.getGlosaaryData();
        }catch(Exception e)
        {

        }
        try
        {
            PrivacyPolicyFragment.progressdialog.dismiss();
            PrivacyPolicyFragment.p.setPrivacy_policy();
        }catch(Exception e)
        {

        }

    }

    public void LoadJsonAndInsertIntoDb()
    {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("deprefs", Context.MODE_PRIVATE);
        // Falls back to an empty string when no language is saved, and that value is sent
        // unchanged in all three requests.
        ch_language = prefs.getString("default_language", "");

        que = Volley.newRequestQueue(getApplicationContext());
        JSONObject obj = new JSONObject();

        try
        {
            obj.put("Itype", "MicroRAE");
            obj.put("language", ch_language);

            // The match ignores case, so "ZH" also drops the Platform field; an empty language
            // still includes it.
            if(!ch_language.equalsIgnoreCase("zh"))
            {
                obj.put("Platform","ANDROID");
            }
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, AppConst.privacy_policy, obj, new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                try
                {
                    // The policy arrives Base64-encoded under "data" and is decoded as UTF-8.
                    byte[] data = Base64.decode(response.getString("data"), Base64.DEFAULT);
                    text1 = new String(data, "UTF-8");
                    // The glossary is requested only after the policy decoded successfully, so
                    // text1 is already set when the third step runs.
                    getGlosaaryData();

                } catch (Exception e)
                {
                    e.printStackTrace();
                    stopService(new Intent(DataService.this.getBaseContext(), DataService.class));
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError response)
            {
                stopService(new Intent(DataService.this.getBaseContext(), DataService.class));
            }
        });
        que.add(jsObjRequest);
    }

    public void getGlosaaryData()
    {
        JSONObject jsonString = new JSONObject();
        try
        {
            // Paging values are sent as strings, not numbers.
            jsonString.put("count", "0");
            jsonString.put("limit", "1000");
            jsonString.put("Itype", "MicroRAE");
            jsonString.put("language", ch_language);
            Log.i("DefaultLangugae","json-->"+jsonString.toString());
        } catch (Exception e)
        {
        }
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, AppConst.GET_GLOSSARY, jsonString, new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                try
                {
                    String resultCode=response.getString("resultCode");
                    // resultCode is compared as a string; any value other than "200" ends the
                    // chain without touching the database.
                    if(resultCode.equalsIgnoreCase("200"))
                    {
                        glsaary_array = response.getJSONArray("items");
                        getQuestions();
                    }
                    else
                    {
                        stopService(new Intent(DataService.this.getBaseContext(), DataService.class));
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                    stopService(new Intent(DataService.this.getBaseContext(), DataService.class));
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                stopService(new Intent(DataService.this.getBaseContext(), DataService.class));
            }
        });
        que.add(jsObjRequest);
        // The retry policy is attached to the request after it is queued. 500000 ms is an initial
        // timeout of about 8 minutes 20 seconds, with Volley's default retry count and backoff
        // multiplier.
        que.getCache().clear();
        int socketTimeout = 500000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsObjRequest.setRetryPolicy(policy);

    }

    public void getQuestions()
    {
        JSONObject obj = new JSONObject();
        try
        {
            obj.put("Itype","MicroRAE");
            obj.put("language", ch_language);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, AppConst.GET_FEEDBACK_AND_SIGNUP_URL, obj, new Response.Listener<JSONObject>()
                {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        try
                        {
                            Log.i("DefaultLanguage","boolean err--->"+response.getBoolean("error"));

                            // Tables are cleared only when the server reports no error. If a later
                            // step throws, the catch below only logs, so the tables keep whatever
                            // was written before the failure.
                            if (!response.getBoolean("error"))
                            {
                                db.deleteAllPolicyRows();
                                db.deleteAllGlossaryRows();
                                db.deleteAllFeedbackRows();
                                db.deleteAllDate();
                                JSONArray questions = response.getJSONArray("questions");
                                if (questions.length() > 0)
                                {
                                    // The whole response JSON is stored as one string, and only
                                    // when it contains at least one question.
                                    db.insertFeedbackQuestions(String.valueOf(response));

                                }
                                // glsaary_array was set by the glossary step, which is the only
                                // caller of getQuestions.
                                for(int i=0;i<glsaary_array.length();i++)
                                {
                                    JSONObject glossary_name = glsaary_array.getJSONObject(i);
                                    byte[] data = Base64.decode(glossary_name.getString("Description"), Base64.DEFAULT);
                                    // This local text1 shadows the field, so the insertPolicyData
                                    // call after the loop still uses the policy text from the
                                    // first step.
                                    String text1 = new String(data, "UTF-8");
                                    db.insertGlossaryItems(glossary_name.getString("Id"),glossary_name.getString("Name"),text1);

                                }
                                db.insertPolicyData(text1);
                                Calendar c = Calendar.getInstance();
                                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                                String formattedDate = df.format(c.getTime());
                                Calendar c1 = Calendar.getInstance();
                                SimpleDateFormat df1 = new SimpleDateFormat("dd-MMM-yyyy");
                                // The second date is today plus 15 days, rolled across month and
                                // year ends, in the same dd-MMM-yyyy format as the first.
                                c1.add(Calendar.DATE, 15);
                                String fifteen = df1.format(c1.getTime());
                                db.insertDate(formattedDate, fifteen);

                            }

                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        // Runs after success and after any caught exception, so onDestroy always
                        // refreshes the screens once this response arrives.
                        stopService(new Intent(DataService.this.getBaseContext(), DataService.class));
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError response)
            {
                stopService(new Intent(DataService.this.getBaseContext(), DataService.class));
            }
        });
        que.add(jsObjRequest);
        que.getCache().clear();
        int socketTimeout = 500000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsObjRequest.setRetryPolicy(policy);

    }

}
