package com.lantavik;

// One record of the JSON array that the API answers to GET singh
public class Singh {
    private String name;
    private String result;

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }
}
