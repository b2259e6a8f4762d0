/*
 * Declares one Retrofit GET per category, and each returns the raw body as a String for the caller
 * to parse. The paths are relative, so they resolve against the base URL given to Retrofit, which
 * must end with a slash.
 */
package com.belnonex.funnyvideos.utils;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The spreadsheet script's requests, relative to the script URL: each asks for one sheet tab,
 * named as the JSON key that CatagoryVideoActivity parses for it.
 */
public interface SheetService {

    @GET("exec?sheet=Latest")
    Call<String> getLatest();

    /**
     * Spaces in tab names are written already encoded as %20, which gives the request path
     * /exec?sheet=Hot%20Prank.
     */
    @GET("exec?sheet=Hot%20Prank")
    Call<String> getPranks();

    @GET("exec?sheet=Accidents")
    Call<String> getAccidents();

    @GET("exec?sheet=Fail")
    Call<String> getFails();

    @GET("exec?sheet=Clips")
    Call<String> getClips();

    @GET("exec?sheet=Sports")
    Call<String> getSports();

    @GET("exec?sheet=Viral")
    Call<String> getViral();

    @GET("exec?sheet=Bollywood")
    Call<String> getBollywood();

    @GET("exec?sheet=Hollywood")
    Call<String> getHollywood();

    @GET("exec?sheet=Funny%20People")
    Call<String> getFunnyPeople();

    @GET("exec?sheet=Auditions")
    Call<String> getAuditions();

    @GET("exec?sheet=Dance")
    Call<String> getDance();

    @GET("exec?sheet=Baby")
    Call<String> getBaby();

    @GET("exec?sheet=Animal")
    Call<String> getAnimal();
}
