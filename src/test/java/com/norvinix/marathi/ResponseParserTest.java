package com.norvinix.marathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ResponseParserTest {
    @Test
    public void aSuccessBodyGivesTheCandidatesThenTheWord() {
        String body = "[\"SUCCESS\",[[\"ghar\",[\"c1\",\"c2\",\"c3\"],[],{}]]]";
        assertEquals("[\"c1\",\"c2\",\"c3\",\"ghar\"]",
                ResponseParser.parseResponse(body, "ghar").toString());
    }

    @Test
    public void nothingUsableGivesNull() {
        assertNull(ResponseParser.parseResponse(null, "ghar"));
        assertNull(ResponseParser.parseResponse("", "ghar"));
        assertNull(ResponseParser.parseResponse("  ", "ghar"));
        assertNull(ResponseParser.parseResponse("FAILED_TO_PARSE_REQUEST_BODY", "ghar"));
        assertNull(ResponseParser.parseResponse("INPUT_METHOD_NOT_SPECIFIED", "ghar"));
    }
}
