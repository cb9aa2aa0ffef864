package com.lantavik;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

// Interface for defining API endpoints/methods
public interface ApiInterface {

    // Declaring a method to get a list of "Singh" objects from the API
    @GET("singh")
    Call<List<Singh>> getSingh();

}
