package com.lantavik;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    Context context;
    ScrollView scrollView;
    RecyclerView recyclerView1;
    TextView tView1;
    SinghAdapter singhAdapter;
    List<Singh> singhList;
    SwipeRefreshLayout swipeRefreshLayout;

    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);

        // Finding TextView by its ID
        tView1 = findViewById(R.id.textview1);

        // Initializing a List to hold Singh data
        singhList = new ArrayList<>();

        // Setting up RecyclerView
        recyclerView1 = findViewById(R.id.recyclerview1);
        // Local variable, captured by the refresh listener below, so it must stay effectively
        // final.
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.refreshLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(linearLayoutManager);
        // The adapter starts with the empty list, so the RecyclerView shows nothing until the
        // first response replaces it.
        singhAdapter = new SinghAdapter(getApplicationContext(), singhList);
        recyclerView1.setAdapter(singhAdapter);

        // Using Retrofit to make a network request
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<Singh>> singhCall = apiInterface.getSingh();
        // enqueue returns at once; on Android, Retrofit delivers onResponse and onFailure on the
        // main thread, so the adapter can be updated directly in them.
        singhCall.enqueue(new Callback<List<Singh>>() {
            @Override
            public void onResponse(Call<List<Singh>> call, Response<List<Singh>> response) {
                // Updating the singhList with the response data
                singhList = response.body();
                Log.d("ContentValues", "onResponse: " + singhList);
                // Setting the new data to the adapter for updating the RecyclerView
                singhAdapter.setSinghList(singhList);
            }

            // Failures are only logged, and the list keeps its previous contents.
            @Override
            public void onFailure(Call<List<Singh>> call, Throwable t) {
                // In case of network or request failure
                Log.d("TAG", "Response: " + t.toString());
            }
        });

        // Setting up the swipe-to-refresh listener
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clone the previous call to make the same network request
                Call<List<Singh>> newCall = singhCall.clone();
                newCall.enqueue(new Callback<List<Singh>>() {
                    @Override
                    public void onResponse(Call<List<Singh>> call, Response<List<Singh>> response) {
                        // Update the UI with the refreshed data
                        singhList = response.body();
                        Log.d("ContentValues", "onResponse: " + singhList);
                        singhAdapter.setSinghList(singhList);
                        // Stop the refresh animation
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<List<Singh>> call, Throwable t) {
                        // Handle network or request failure
                        Log.d("TAG", "Response: " + t.toString());
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }

        });

    }
}
