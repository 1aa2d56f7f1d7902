/*
 * Turns the transliteration service's reply into the array of candidate words with the English
 * word appended last, or gives null when the reply is null, blank, one of the two error markers,
 * not valid JSON, or has no double quote past the first character of its first comma-separated
 * piece.
 */
package com.norvinix.marathi;

import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;

public class ResponseParser {
    public static JSONArray parseResponse(String response, String englishWord) {
        JSONArray returnResponse = null;
        try {
            String name;
            try {
                // A null reply throws NullPointerException here, which the inner catch turns into
                // a null result.
                StringTokenizer st = new StringTokenizer(response, ",");
                if (st.hasMoreElements()) {
                    name = st.nextToken();
                    // The substring is discarded; the call matters only because it throws, and so
                    // yields null, when the first token has no quote after index 0, as with a bare
                    // error marker.
                    name.substring(1, name.lastIndexOf("\""));
                    if (!response.trim().equalsIgnoreCase("FAILED_TO_PARSE_REQUEST_BODY")
                            && !response.trim().equalsIgnoreCase("INPUT_METHOD_NOT_SPECIFIED")
                            && !response.trim().equalsIgnoreCase("")) {
                    }
                }
                if ((response.trim().equalsIgnoreCase("FAILED_TO_PARSE_REQUEST_BODY"))
                        || (response.trim().equalsIgnoreCase("INPUT_METHOD_NOT_SPECIFIED"))
                        || (response.trim().equalsIgnoreCase(""))) {
                } else {
                    // Example: ["x",[["word",["a","b"]]]] gives [1] = [["word",[...]]], then [0] =
                    // ["word",["a","b"]], then [1] = ["a","b"], which becomes
                    // ["a","b",englishWord].
                    JSONArray translation = new JSONArray(response);
                    // the candidate words sit at [1][0][1] of the response
                    translation = (JSONArray) ((JSONArray) ((JSONArray) translation.get(1)).get(0)).get(1);
                    translation.put(englishWord);
                    name = (String) translation.get(0);
                    returnResponse = translation;
                }

            } catch (NullPointerException | StringIndexOutOfBoundsException e) {
                return returnResponse;
            }
        } catch (JSONException e) {

        }
        return returnResponse;
    }
}
