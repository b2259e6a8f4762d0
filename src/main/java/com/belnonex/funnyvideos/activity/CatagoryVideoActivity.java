/*
 * Shows one category of videos in a single-column list. onCreate reads the integer extra "cat_id",
 * sets the action bar title from it, starts loading native ads, and then calls loadVideos.
 * loadVideos runs the one block whose number matches, builds a Retrofit client with a scalars
 * converter so the response arrives as a raw string, and enqueues that category's SheetService
 * call. The callback parses the string with org.json, reads the array under a category-specific
 * key, and turns each element's "id" and "detail" into a VideoEntry in the videos list. It then
 * installs a new VideoAdapter that also receives the ads manager; each failure path it handles
 * hides the Lottie loading animation and shows a long toast.
 */
package com.belnonex.funnyvideos.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.belnonex.funnyvideos.R;
import com.belnonex.funnyvideos.utils.SheetService;

import java.util.ArrayList;

import app.ui.adapter.VideoAdapter;
import app.model.VideoEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The activity registers itself with setListener as the NativeAdsManager.Listener, so the two ad
 * callbacks near the end of the class are reached through the ads manager built in onCreate. The
 * fields below are filled in a fixed order. onCreate sets categoryId, the views and the ads
 * manager first. Then a network callback started by loadVideos fills videos and installs adapter.
 */
public class CatagoryVideoActivity extends AppCompatActivity implements NativeAdsManager.Listener{
    /**
     * This is the single-column list found in onCreate. It shows no rows until a successful parse
     * calls setAdapter on it.
     */
    RecyclerView recyclerView;
    /**
     * A new VideoAdapter replaces this each time a response parses without a JSONException. It
     * stays null when the request fails, returns an error status, has no body or holds JSON that
     * cannot be read.
     */
    VideoAdapter adapter;
    /**
     * Built in onCreate with one vertical span, so the entries stack in a single column.
     */
    StaggeredGridLayoutManager layoutManager;
    /**
     * Read from the "cat_id" extra. The values 0 to 13 choose both the action bar title and the
     * request and JSON key in loadVideos. Any other value chooses neither.
     */
    int categoryId;
    /**
     * This Lottie animation is made visible when a request starts. Whichever callback path ends
     * the request hides it again.
     */
    LottieAnimationView loadingView;
    /**
     * Built and started in onCreate before any video request is sent, then passed to each
     * VideoAdapter together with the entries.
     */
    NativeAdsManager adsManager;
    /**
     * Created once with the activity and reused. A response with a body clears it before parsing,
     * the loop refills it, and this same list object is then passed to the adapter constructor.
     */
    ArrayList<VideoEntry> videos=new ArrayList<>();



/**
 * The order of steps here matters. setContentView must run first so that findViewById and the
 * action bar have a layout to work on. loadVideos runs last because every block in it touches
 * loadingView and recyclerView, which stay null until the findViewById calls further down have
 * run.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catagoryvideo);
        // Shows the up arrow in the action bar. A tap on it reaches onOptionsItemSelected with the
        // id android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    // Asks the ads library for up to 4 native ads for the placement id held in the fb_native
    // string resource. The request is sent before any video data, so it can run while the category
    // list loads.
    adsManager = new NativeAdsManager(CatagoryVideoActivity.this, this.getResources().getString(R.string.fb_native), 4);
    // loadAds returns at once and the ads arrive later. The results are reported through the
    // listener attached on the next line, which is this activity's two ad callbacks.
    adsManager.loadAds();
    adsManager.setListener(this);

        // getIntExtra returns the default 0 when the intent has no "cat_id". Such a launch
        // therefore gets the title Latest and sends the Latest request.
        categoryId=getIntent().getIntExtra("cat_id",0);
        // Ids 0 to 13 each get a fixed title here. The same numbers select the service method and
        // JSON key in loadVideos, so a new category has to be added to both chains with the same
        // number. An id outside 0 to 13 leaves the title unchanged, and loadVideos then sends no
        // request at all.
        if(categoryId==0){
        getSupportActionBar().setTitle("Latest");
        }
        else if(categoryId==1){
        getSupportActionBar().setTitle("Pranks");
        }
        else if(categoryId==2){
        getSupportActionBar().setTitle("Accidents");
        }
        else if(categoryId==3){
        getSupportActionBar().setTitle("Fails");
        }
        else if(categoryId==4){
        getSupportActionBar().setTitle("Clips");
        }
        else if(categoryId==5){
        getSupportActionBar().setTitle("Sports");
        }
        else if(categoryId==6){
        getSupportActionBar().setTitle("Viral");
        }
        else if(categoryId==7){
        getSupportActionBar().setTitle("Bollywood");
        }
        else if(categoryId==8){
        getSupportActionBar().setTitle("Hollywood");
        }
        else if(categoryId==9){
        // The title keeps its space. loadVideos reads this category's array under the key "Funny
        // People", spelled the same way with the space.
        getSupportActionBar().setTitle("Funny People");
        }
        else if(categoryId==10){
        getSupportActionBar().setTitle("Auditions");
        }
        else if(categoryId==11){
        getSupportActionBar().setTitle("Dance");
        }
        else if(categoryId==12){
        getSupportActionBar().setTitle("Baby");
        }
        else if(categoryId==13){
        getSupportActionBar().setTitle("Animal");
        }
        // lo is the loading animation view in activity_catagoryvideo. It must be assigned before
        // loadVideos calls setVisibility on it.
        loadingView=findViewById(R.id.lo);
        recyclerView=findViewById(R.id.rvCatVideo);
        // A span count of 1 with VERTICAL orientation gives one column that scrolls downward.
        layoutManager=new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        // The layout manager is set before any adapter exists. The list can then lay out rows as
        // soon as a callback calls setAdapter.
        recyclerView.setLayoutManager(layoutManager);
        // Sends the request for categoryId and returns at once. The list is filled later, when the
        // response callback runs on the main thread.
        loadVideos();


        }

/**
 * Sends the request for the current categoryId. The blocks are separate ifs rather than an else
 * chain, but categoryId holds a single value, so at most one block runs, and none runs for an id
 * outside 0 to 13. Each block repeats the same steps: show the animation, build a Retrofit client,
 * pick a SheetService method, enqueue it, and in onResponse parse the array under that category's
 * key into videos. Only the service method and the key differ between the blocks.
 */
private void loadVideos() {

        // Category 0 uses getLatest and reads its array under the key "Latest".
        if (categoryId == 0) {

                // Made visible before the request so it shows while the call is in flight. Each
                // callback path below hides it again, with INVISIBLE on the parse path and GONE on
                // the error paths.
                loadingView.setVisibility(View.VISIBLE);
                // A fresh builder and client are made each time loadVideos runs. No client or
                // service instance is kept in a field.
                Retrofit.Builder builder = new Retrofit.Builder();
                // The base URL comes from the script_url string resource. Retrofit's baseUrl
                // throws IllegalArgumentException when the URL has path segments and does not end
                // in a slash, so that resource has to keep its trailing slash.
                builder.baseUrl(getString(R.string.script_url));
                // The scalars converter lets Retrofit hand back the raw response body as a String,
                // which matches the Call<String> return types. Without a converter for String,
                // Retrofit cannot build the service call. Parsing is then done by hand with
                // org.json inside onResponse.
                builder.addConverterFactory(ScalarsConverterFactory.create());

                // create returns an implementation of the SheetService interface that Retrofit
                // generates from the interface's method declarations. Every category block builds
                // its own instance this way.
                SheetService service = builder.build().create(SheetService.class);

                // getLatest only builds the call. Nothing is sent until enqueue below.
                Call<String> call = service.getLatest();


                // enqueue sends the request on a background thread and returns at once. On
                // Android, Retrofit delivers both callbacks on the main thread, which is why they
                // can change views and show toasts directly. Exactly one of onResponse or
                // onFailure runs for this call.
                call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                // String.valueOf turns a null body into the text null instead of
                                // throwing. This log line therefore also runs without an exception
                                // for error statuses, whose body() Retrofit leaves null.
                                Log.i("Responsestring", String.valueOf(response.body()));

                                // Only 2xx responses are parsed. Any other status hides the loading
                                // animation and shows the toast of the else branch below.
                                if (response.isSuccessful()) {

                                        // A successful status can still come with a null body, for
                                        // example a 204, so the body is checked before parsing. A
                                        // null body hides the loading animation and shows the
                                        // toast below.
                                        if (response.body() != null) {
                                                // INVISIBLE hides the animation but keeps its space
                                                // in the layout, while the failure paths use GONE,
                                                // which also removes that space. The view is hidden
                                                // before parsing, so it stays hidden when the parse
                                                // then throws and only the toast appears.
                                                loadingView.setVisibility(View.INVISIBLE);
                                                // The body is already a String here, so toString
                                                // returns the same text.
                                                Log.i("onSuccess", response.body().toString());

                                                // The list is cleared outside the try. If parsing
                                                // throws partway, videos keeps the entries added
                                                // before the exception, but this path sets no
                                                // adapter.
                                                videos.clear();
                                                String jsonresponse = response.body().toString();
                                                try {

                                                        // This throws JSONException when the body is not a
                                                        // JSON object, such as an HTML page returned with a
                                                        // 200 status. The catch prints the trace and shows
                                                        // the toast, and no adapter is set.
                                                        JSONObject parentObject = new JSONObject(jsonresponse);
                                                        // getJSONArray throws JSONException both when the
                                                        // key is absent and when its value is not an array,
                                                        // for example a single object under "Latest".
                                                        JSONArray parentArray = parentObject.getJSONArray("Latest");

                                                        // Worked example: for the body
                                                        // {"Latest":[{"id":"a1","detail":"one"},{"id":"b2","detail":"two"}]}
                                                        // the array has length 2. The loop runs for i = 0
                                                        // and then i = 1, so videos ends with two entries in
                                                        // response order. An empty array skips the loop, and
                                                        // the adapter is still set, with an empty list and
                                                        // no toast.
                                                        for (int i = 0; i < parentArray.length(); i++) {
                                                                // A new VideoEntry is made for each element, so
                                                                // every row gets its own object.
                                                                VideoEntry videoEntry = new VideoEntry();
                                                                JSONObject finalObject = parentArray.getJSONObject(i);
                                                                // getString throws JSONException when the key is
                                                                // missing, which aborts the whole list and not just
                                                                // this element. Android's JSONObject turns a numeric
                                                                // value into text, so an id written as the number 42
                                                                // arrives as "42".
                                                                String id = finalObject.getString("id");
                                                                String detail = finalObject.getString("detail");
                                                                videoEntry.setId(id);
                                                                videoEntry.setDetail(detail);
                                                                videos.add(videoEntry);
                                                        }

                                                        // The adapter is built only after the loop finishes,
                                                        // so it never receives a half-filled list from this
                                                        // response. It gets the application context, the
                                                        // list of entries and the ads manager started in
                                                        // onCreate.
                                                        adapter=new VideoAdapter(getApplicationContext(),videos,adsManager);
                                                        // setAdapter replaces any adapter set earlier. The
                                                        // rows for this response appear from this point on.
                                                        recyclerView.setAdapter(adapter);


                                                } catch (JSONException e) {
                                                        // Prints the parse error to the log. The user only
                                                        // sees the toast on the next line.
                                                        e.printStackTrace();
                                                        // Uses the same text as the error-status path and
                                                        // the empty-body path, so the user cannot tell the
                                                        // three cases apart. Only the log tells them apart.
                                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                                }
                                        } else {

                                                // This toast is for a successful status with no
                                                // body. Transport errors are reported by onFailure
                                                // instead.
                                                loadingView.setVisibility(View.GONE);
                                                Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                        }
                                } else {
                                        // A non-2xx status lands here. Retrofit leaves body() null
                                        // and puts the server's content in errorBody, which this
                                        // code does not read.
                                        loadingView.setVisibility(View.GONE);
                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                                // onFailure covers calls that got no HTTP response, such as no
                                // network or a timeout, and also exceptions thrown while the
                                // response was being read. videos and adapter are left as they
                                // were; only the animation and the message change.
                                loadingView.setVisibility(View.GONE);
                                // Shows the throwable's own message instead of the fixed text used
                                // by the other paths, so the wording depends on the kind of
                                // exception.
                                Toast.makeText(CatagoryVideoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                });


        }

        // Category 1 uses getPranks, whose array is read under "Hot Prank".
        if (categoryId == 1) {

                loadingView.setVisibility(View.VISIBLE);
                // Each block builds its own Retrofit instance from the same base URL resource and
                // the same converter. Changing script_url therefore moves every category at once.
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(getString(R.string.script_url));
                builder.addConverterFactory(ScalarsConverterFactory.create());

                SheetService service = builder.build().create(SheetService.class);

                // This service method and the JSON key further down are the only things that set
                // this block apart from category 0.
                Call<String> call = service.getPranks();


                call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                // The body is logged before the status check, so logcat shows
                                // every response, including the text null for error statuses.
                                Log.i("Responsestring", String.valueOf(response.body()));

                                if (response.isSuccessful()) {

                                        if (response.body() != null) {
                                                loadingView.setVisibility(View.INVISIBLE);
                                                Log.i("onSuccess", response.body().toString());

                                                // videos is one list for all categories. With a
                                                // single categoryId, only this block's response
                                                // fills it for the lifetime of the activity.
                                                videos.clear();
                                                String jsonresponse = response.body().toString();
                                                try {

                                                        JSONObject parentObject = new JSONObject(jsonresponse);
                                                        // Category 1 reads the key "Hot Prank", not the
                                                        // title "Pranks" set in onCreate. If the response
                                                        // uses any other name, getJSONArray throws, the
                                                        // catch shows the toast, and the screen stays empty.
                                                        JSONArray parentArray = parentObject.getJSONArray("Hot Prank");

                                                        // Each element has to be a JSON object.
                                                        // getJSONObject throws when an element is a string
                                                        // or a number, which sends control straight to the
                                                        // catch.
                                                        for (int i = 0; i < parentArray.length(); i++) {
                                                                VideoEntry videoEntry = new VideoEntry();
                                                                JSONObject finalObject = parentArray.getJSONObject(i);
                                                                String id = finalObject.getString("id");
                                                                String detail = finalObject.getString("detail");
                                                                videoEntry.setId(id);
                                                                videoEntry.setDetail(detail);
                                                                videos.add(videoEntry);
                                                        }

                                                        // This block builds its adapter in the same way as
                                                        // category 0: application context, the parsed list
                                                        // and the shared ads manager.
                                                        adapter=new VideoAdapter(getApplicationContext(),videos,adsManager);
                                                        recyclerView.setAdapter(adapter);


                                                } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                                }
                                        } else {

                                                loadingView.setVisibility(View.GONE);
                                                Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                        }
                                } else {
                                        // A status outside 200 to 299 does not look at the body at
                                        // all, even when the server sent JSON with the error.
                                        loadingView.setVisibility(View.GONE);
                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                                // The animation is removed with GONE here, as in every error path,
                                // rather than INVISIBLE as on the parse path.
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(CatagoryVideoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                });


        }

        // Category 2 uses getAccidents, and its key "Accidents" matches the title set in onCreate.
        if (categoryId == 2) {

                loadingView.setVisibility(View.VISIBLE);
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(getString(R.string.script_url));
                builder.addConverterFactory(ScalarsConverterFactory.create());

                SheetService service = builder.build().create(SheetService.class);

                // getAccidents only builds the call. The enqueue below sends it.
                Call<String> call = service.getAccidents();


                call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                Log.i("Responsestring", String.valueOf(response.body()));

                                if (response.isSuccessful()) {

                                        if (response.body() != null) {
                                                // Hidden as soon as a body arrives, whether or not
                                                // that body then parses.
                                                loadingView.setVisibility(View.INVISIBLE);
                                                Log.i("onSuccess", response.body().toString());

                                                videos.clear();
                                                String jsonresponse = response.body().toString();
                                                try {

                                                        JSONObject parentObject = new JSONObject(jsonresponse);
                                                        // Keys are compared exactly, case included, so a
                                                        // response key "accidents" would not match and would
                                                        // end in the catch.
                                                        JSONArray parentArray = parentObject.getJSONArray("Accidents");

                                                        for (int i = 0; i < parentArray.length(); i++) {
                                                                VideoEntry videoEntry = new VideoEntry();
                                                                JSONObject finalObject = parentArray.getJSONObject(i);
                                                                String id = finalObject.getString("id");
                                                                // Worked example: if the second of three elements
                                                                // has no "detail", the first entry is already in
                                                                // videos. The exception then skips the third element
                                                                // and the setAdapter call, and the toast shows.
                                                                String detail = finalObject.getString("detail");
                                                                videoEntry.setId(id);
                                                                videoEntry.setDetail(detail);
                                                                videos.add(videoEntry);
                                                        }

                                                        // getApplicationContext is passed to the adapter
                                                        // instead of the activity, so the context the
                                                        // adapter holds is the application's, not this
                                                        // screen's.
                                                        adapter=new VideoAdapter(getApplicationContext(),videos,adsManager);
                                                        recyclerView.setAdapter(adapter);


                                                } catch (JSONException e) {
                                                        // Any JSONException from the try ends here: text
                                                        // that is not JSON, a missing key, a non-object
                                                        // element or a missing field.
                                                        e.printStackTrace();
                                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                                }
                                        } else {

                                                loadingView.setVisibility(View.GONE);
                                                Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                        }
                                } else {
                                        // Reached for statuses such as 404 or 500, where
                                        // isSuccessful is false.
                                        loadingView.setVisibility(View.GONE);
                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                                // A timeout or a lost connection ends here instead of in
                                // onResponse, so neither the status nor the body checks apply.
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(CatagoryVideoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                });


        }

        // Category 3 uses getFails, whose array is read under the key "Fail".
        if (categoryId == 3) {

                loadingView.setVisibility(View.VISIBLE);
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(getString(R.string.script_url));
                builder.addConverterFactory(ScalarsConverterFactory.create());

                SheetService service = builder.build().create(SheetService.class);

                // getFails builds this category's call. The parsing steps that follow are the same
                // as for the other categories.
                Call<String> call = service.getFails();


                call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                Log.i("Responsestring", String.valueOf(response.body()));

                                if (response.isSuccessful()) {

                                        if (response.body() != null) {
                                                // As in the other blocks, the animation is hidden
                                                // before the JSON is read, not after the list is
                                                // ready.
                                                loadingView.setVisibility(View.INVISIBLE);
                                                Log.i("onSuccess", response.body().toString());

                                                videos.clear();
                                                String jsonresponse = response.body().toString();
                                                try {

                                                        JSONObject parentObject = new JSONObject(jsonresponse);
                                                        // Category 3 reads the singular key "Fail" while its
                                                        // title is "Fails". JSONObject keys must match
                                                        // exactly, and a mismatch ends in the same toast and
                                                        // empty list as any other JSONException here.
                                                        JSONArray parentArray = parentObject.getJSONArray("Fail");

                                                        // Worked example: an array of one object
                                                        // {"id":"x","detail":"y"} runs the loop once and
                                                        // leaves a single entry with id x and detail y.
                                                        for (int i = 0; i < parentArray.length(); i++) {
                                                                VideoEntry videoEntry = new VideoEntry();
                                                                JSONObject finalObject = parentArray.getJSONObject(i);
                                                                String id = finalObject.getString("id");
                                                                String detail = finalObject.getString("detail");
                                                                videoEntry.setId(id);
                                                                videoEntry.setDetail(detail);
                                                                videos.add(videoEntry);
                                                        }

                                                        // A new adapter is created instead of notifying an
                                                        // existing one. Each successful parse therefore
                                                        // installs an adapter built from the freshly
                                                        // refilled list.
                                                        adapter=new VideoAdapter(getApplicationContext(),videos,adsManager);
                                                        recyclerView.setAdapter(adapter);


                                                } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                                }
                                        } else {

                                                loadingView.setVisibility(View.GONE);
                                                Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                        }
                                } else {
                                        loadingView.setVisibility(View.GONE);
                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {


                                // Only the animation and a toast change here. The list, the
                                // adapter and the title set in onCreate stay as they were.
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(CatagoryVideoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                });


        }

        // Category 4 uses getClips and reads its array under the key "Clips".
        if (categoryId == 4) {

                loadingView.setVisibility(View.VISIBLE);
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(getString(R.string.script_url));
                builder.addConverterFactory(ScalarsConverterFactory.create());

                SheetService service = builder.build().create(SheetService.class);

                // getClips builds the call for this category. enqueue below sends it.
                Call<String> call = service.getClips();


                call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                Log.i("Responsestring", String.valueOf(response.body()));

                                if (response.isSuccessful()) {

                                        if (response.body() != null) {
                                                loadingView.setVisibility(View.INVISIBLE);
                                                Log.i("onSuccess", response.body().toString());

                                                videos.clear();
                                                String jsonresponse = response.body().toString();
                                                // The try catches only JSONException. The status
                                                // check and the null-body check outside it handle
                                                // the other ways a response can go wrong.
                                                try {

                                                        JSONObject parentObject = new JSONObject(jsonresponse);
                                                        // A body such as {"Clips":[]} parses, leaves videos
                                                        // empty and still sets an adapter, so the screen
                                                        // shows no rows and no toast.
                                                        JSONArray parentArray = parentObject.getJSONArray("Clips");

                                                        for (int i = 0; i < parentArray.length(); i++) {
                                                                VideoEntry videoEntry = new VideoEntry();
                                                                JSONObject finalObject = parentArray.getJSONObject(i);
                                                                String id = finalObject.getString("id");
                                                                String detail = finalObject.getString("detail");
                                                                videoEntry.setId(id);
                                                                videoEntry.setDetail(detail);
                                                                videos.add(videoEntry);
                                                        }

                                                        // The adapter is set inside the try, after the loop.
                                                        // It is therefore skipped whenever any element fails
                                                        // to parse.
                                                        adapter=new VideoAdapter(getApplicationContext(),videos,adsManager);
                                                        recyclerView.setAdapter(adapter);


                                                } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                                }
                                        } else {

                                                loadingView.setVisibility(View.GONE);
                                                Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                        }
                                } else {
                                        // The error-status path shows the same fixed message as
                                        // the other paths handled inside onResponse.
                                        loadingView.setVisibility(View.GONE);
                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(CatagoryVideoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                });


        }

        // Category 5 uses getSports and reads its array under the key "Sports".
        if (categoryId == 5) {

                loadingView.setVisibility(View.VISIBLE);
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(getString(R.string.script_url));
                builder.addConverterFactory(ScalarsConverterFactory.create());

                SheetService service = builder.build().create(SheetService.class);

                // getSports builds the call for this category. Nothing is sent until enqueue
                // below.
                Call<String> call = service.getSports();


                call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                Log.i("Responsestring", String.valueOf(response.body()));

                                if (response.isSuccessful()) {

                                        if (response.body() != null) {
                                                // With a non-null body the animation goes away at
                                                // once, even if the JSON that follows turns out to
                                                // be unreadable.
                                                loadingView.setVisibility(View.INVISIBLE);
                                                Log.i("onSuccess", response.body().toString());

                                                videos.clear();
                                                String jsonresponse = response.body().toString();
                                                try {

                                                        JSONObject parentObject = new JSONObject(jsonresponse);
                                                        JSONArray parentArray = parentObject.getJSONArray("Sports");

                                                        // Worked example: for a Sports array of three
                                                        // objects, i takes 0, 1 and 2. The three entries are
                                                        // appended in that order to the cleared list, so
                                                        // videos ends with exactly three.
                                                        for (int i = 0; i < parentArray.length(); i++) {
                                                                VideoEntry videoEntry = new VideoEntry();
                                                                JSONObject finalObject = parentArray.getJSONObject(i);
                                                                String id = finalObject.getString("id");
                                                                String detail = finalObject.getString("detail");
                                                                videoEntry.setId(id);
                                                                videoEntry.setDetail(detail);
                                                                videos.add(videoEntry);
                                                        }

                                                        // This block builds its adapter with the same three
                                                        // arguments as category 0.
                                                        adapter=new VideoAdapter(getApplicationContext(),videos,adsManager);
                                                        recyclerView.setAdapter(adapter);


                                                } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                                }
                                        } else {

                                                loadingView.setVisibility(View.GONE);
                                                Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                        }
                                } else {
                                        // isSuccessful is true only for codes 200 to 299, so a
                                        // redirect that was not followed also lands here.
                                        loadingView.setVisibility(View.GONE);
                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                                // The toast text comes from the exception, so for this path the
                                // message can differ from one failure to the next.
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(CatagoryVideoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                });


        }

        // Category 6 uses getViral and reads its array under the key "Viral".
        if (categoryId == 6) {

                loadingView.setVisibility(View.VISIBLE);
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(getString(R.string.script_url));
                builder.addConverterFactory(ScalarsConverterFactory.create());

                SheetService service = builder.build().create(SheetService.class);

                // getViral builds the call for this category. enqueue below sends it.
                Call<String> call = service.getViral();


                call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                Log.i("Responsestring", String.valueOf(response.body()));

                                if (response.isSuccessful()) {

                                        if (response.body() != null) {
                                                // Set to INVISIBLE rather than GONE, so the
                                                // animation keeps its layout space after a body
                                                // arrives.
                                                loadingView.setVisibility(View.INVISIBLE);
                                                Log.i("onSuccess", response.body().toString());

                                                videos.clear();
                                                String jsonresponse = response.body().toString();
                                                try {

                                                        JSONObject parentObject = new JSONObject(jsonresponse);
                                                        // The array must sit directly under the top-level
                                                        // key. Nesting it inside another object would throw
                                                        // here.
                                                        JSONArray parentArray = parentObject.getJSONArray("Viral");

                                                        for (int i = 0; i < parentArray.length(); i++) {
                                                                VideoEntry videoEntry = new VideoEntry();
                                                                JSONObject finalObject = parentArray.getJSONObject(i);
                                                                String id = finalObject.getString("id");
                                                                // Both fields are read before either setter runs. An
                                                                // element missing "detail" therefore throws before
                                                                // videos.add, and no half-filled entry is added for
                                                                // it.
                                                                String detail = finalObject.getString("detail");
                                                                videoEntry.setId(id);
                                                                videoEntry.setDetail(detail);
                                                                videos.add(videoEntry);
                                                        }

                                                        // As in category 0, the adapter receives the
                                                        // application context, the list and the ads manager.
                                                        adapter=new VideoAdapter(getApplicationContext(),videos,adsManager);
                                                        recyclerView.setAdapter(adapter);


                                                } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                                }
                                        } else {

                                                loadingView.setVisibility(View.GONE);
                                                Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                        }
                                } else {
                                        // The error-status path hides the animation with GONE and
                                        // leaves videos untouched, since clearing happens only
                                        // after a body is seen.
                                        loadingView.setVisibility(View.GONE);
                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {


                                // Failures before any response leave the list exactly as onCreate
                                // left it, which is empty on the first load.
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(CatagoryVideoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                });


        }

        // Category 7 uses getBollywood and reads its array under the key "Bollywood".
        if (categoryId == 7) {

                loadingView.setVisibility(View.VISIBLE);
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(getString(R.string.script_url));
                builder.addConverterFactory(ScalarsConverterFactory.create());

                SheetService service = builder.build().create(SheetService.class);

                // getBollywood builds the call for this category. The JSON handling that follows
                // matches category 0.
                Call<String> call = service.getBollywood();


                call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                Log.i("Responsestring", String.valueOf(response.body()));

                                if (response.isSuccessful()) {

                                        if (response.body() != null) {
                                                loadingView.setVisibility(View.INVISIBLE);
                                                Log.i("onSuccess", response.body().toString());

                                                videos.clear();
                                                String jsonresponse = response.body().toString();
                                                try {

                                                        JSONObject parentObject = new JSONObject(jsonresponse);
                                                        // If the response holds several category arrays,
                                                        // only the one under this key is read, and the
                                                        // others are ignored.
                                                        JSONArray parentArray = parentObject.getJSONArray("Bollywood");

                                                        for (int i = 0; i < parentArray.length(); i++) {
                                                                VideoEntry videoEntry = new VideoEntry();
                                                                JSONObject finalObject = parentArray.getJSONObject(i);
                                                                String id = finalObject.getString("id");
                                                                String detail = finalObject.getString("detail");
                                                                videoEntry.setId(id);
                                                                videoEntry.setDetail(detail);
                                                                videos.add(videoEntry);
                                                        }

                                                        // The adapter is created after the loop, so it only
                                                        // ever sees this category's complete list.
                                                        adapter=new VideoAdapter(getApplicationContext(),videos,adsManager);
                                                        recyclerView.setAdapter(adapter);


                                                } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                                }
                                        } else {

                                                loadingView.setVisibility(View.GONE);
                                                Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                        }
                                } else {
                                        // The toast is long, so it stays on screen for
                                        // Toast.LENGTH_LONG after a failed status.
                                        loadingView.setVisibility(View.GONE);
                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                                loadingView.setVisibility(View.GONE);
                                // The message comes from the Throwable passed to onFailure and is
                                // shown as a long toast.
                                Toast.makeText(CatagoryVideoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                });


        }

        // Category 8 uses getHollywood and reads its array under the key "Hollywood".
        if (categoryId == 8) {

                loadingView.setVisibility(View.VISIBLE);
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(getString(R.string.script_url));
                builder.addConverterFactory(ScalarsConverterFactory.create());

                SheetService service = builder.build().create(SheetService.class);

                // getHollywood builds this category's call. It is sent by enqueue below.
                Call<String> call = service.getHollywood();


                call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                Log.i("Responsestring", String.valueOf(response.body()));

                                if (response.isSuccessful()) {

                                        if (response.body() != null) {
                                                loadingView.setVisibility(View.INVISIBLE);
                                                Log.i("onSuccess", response.body().toString());

                                                videos.clear();
                                                String jsonresponse = response.body().toString();
                                                try {

                                                        JSONObject parentObject = new JSONObject(jsonresponse);
                                                        // A missing "Hollywood" key throws here before the
                                                        // loop, so videos stays empty after the clear above.
                                                        JSONArray parentArray = parentObject.getJSONArray("Hollywood");

                                                        for (int i = 0; i < parentArray.length(); i++) {
                                                                VideoEntry videoEntry = new VideoEntry();
                                                                JSONObject finalObject = parentArray.getJSONObject(i);
                                                                String id = finalObject.getString("id");
                                                                String detail = finalObject.getString("detail");
                                                                videoEntry.setId(id);
                                                                videoEntry.setDetail(detail);
                                                                videos.add(videoEntry);
                                                        }

                                                        // As in category 0, the application context, the
                                                        // list and the shared ads manager go into the new
                                                        // adapter.
                                                        adapter=new VideoAdapter(getApplicationContext(),videos,adsManager);
                                                        recyclerView.setAdapter(adapter);


                                                } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                                }
                                        } else {

                                                loadingView.setVisibility(View.GONE);
                                                Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                        }
                                } else {
                                        // The same GONE-and-toast handling as every other non-2xx
                                        // status.
                                        loadingView.setVisibility(View.GONE);
                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {


                                // onFailure never touches videos, so a list shown earlier stays on
                                // screen.
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(CatagoryVideoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                });


        }

        // Category 9 uses getFunnyPeople. Its key "Funny People" contains a space, and the
        // response key must contain it too.
        if (categoryId == 9) {

                loadingView.setVisibility(View.VISIBLE);
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(getString(R.string.script_url));
                builder.addConverterFactory(ScalarsConverterFactory.create());

                SheetService service = builder.build().create(SheetService.class);

                // getFunnyPeople builds this category's call, and enqueue below sends it.
                Call<String> call = service.getFunnyPeople();


                call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                Log.i("Responsestring", String.valueOf(response.body()));

                                if (response.isSuccessful()) {

                                        if (response.body() != null) {
                                                loadingView.setVisibility(View.INVISIBLE);
                                                Log.i("onSuccess", response.body().toString());

                                                videos.clear();
                                                String jsonresponse = response.body().toString();
                                                try {

                                                        JSONObject parentObject = new JSONObject(jsonresponse);
                                                        // Key matching is exact, so "FunnyPeople" without
                                                        // the space, or with different case, would throw and
                                                        // show the toast.
                                                        JSONArray parentArray = parentObject.getJSONArray("Funny People");

                                                        for (int i = 0; i < parentArray.length(); i++) {
                                                                VideoEntry videoEntry = new VideoEntry();
                                                                JSONObject finalObject = parentArray.getJSONObject(i);
                                                                String id = finalObject.getString("id");
                                                                String detail = finalObject.getString("detail");
                                                                videoEntry.setId(id);
                                                                videoEntry.setDetail(detail);
                                                                videos.add(videoEntry);
                                                        }

                                                        // The adapter is built from the same fields as in
                                                        // the other blocks.
                                                        adapter=new VideoAdapter(getApplicationContext(),videos,adsManager);
                                                        recyclerView.setAdapter(adapter);


                                                } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                                }
                                        } else {

                                                loadingView.setVisibility(View.GONE);
                                                Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                        }
                                } else {
                                        // The error-status path shows the fixed text, not the
                                        // server's error content.
                                        loadingView.setVisibility(View.GONE);
                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                                // Network-level failures land here for this category as for every
                                // other.
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(CatagoryVideoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                });


        }

        // Category 10 uses getAuditions and reads its array under the key "Auditions".
        if (categoryId == 10) {

                loadingView.setVisibility(View.VISIBLE);
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(getString(R.string.script_url));
                builder.addConverterFactory(ScalarsConverterFactory.create());

                SheetService service = builder.build().create(SheetService.class);

                // getAuditions builds this category's call, and enqueue below sends it.
                Call<String> call = service.getAuditions();


                call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                Log.i("Responsestring", String.valueOf(response.body()));

                                if (response.isSuccessful()) {

                                        if (response.body() != null) {
                                                loadingView.setVisibility(View.INVISIBLE);
                                                Log.i("onSuccess", response.body().toString());

                                                videos.clear();
                                                String jsonresponse = response.body().toString();
                                                try {

                                                        JSONObject parentObject = new JSONObject(jsonresponse);
                                                        // The value under "Auditions" has to be a JSON
                                                        // array. An object or a string there throws
                                                        // JSONException.
                                                        JSONArray parentArray = parentObject.getJSONArray("Auditions");

                                                        for (int i = 0; i < parentArray.length(); i++) {
                                                                VideoEntry videoEntry = new VideoEntry();
                                                                JSONObject finalObject = parentArray.getJSONObject(i);
                                                                String id = finalObject.getString("id");
                                                                String detail = finalObject.getString("detail");
                                                                videoEntry.setId(id);
                                                                videoEntry.setDetail(detail);
                                                                videos.add(videoEntry);
                                                        }

                                                        // The adapter is created and set only after every
                                                        // element has parsed.
                                                        adapter=new VideoAdapter(getApplicationContext(),videos,adsManager);
                                                        recyclerView.setAdapter(adapter);


                                                } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                                }
                                        } else {

                                                loadingView.setVisibility(View.GONE);
                                                Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                        }
                                } else {
                                        // A failed status hides the animation and shows the fixed
                                        // message, as in every block.
                                        loadingView.setVisibility(View.GONE);
                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                                // A failure with no response leaves the list untouched and shows
                                // the exception's message.
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(CatagoryVideoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                });


        }

        // Category 11 uses getDance and reads its array under the key "Dance".
        if (categoryId == 11) {

                loadingView.setVisibility(View.VISIBLE);
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(getString(R.string.script_url));
                builder.addConverterFactory(ScalarsConverterFactory.create());

                SheetService service = builder.build().create(SheetService.class);

                // getDance builds this category's call, and enqueue below sends it.
                Call<String> call = service.getDance();


                call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                Log.i("Responsestring", String.valueOf(response.body()));

                                if (response.isSuccessful()) {

                                        if (response.body() != null) {
                                                loadingView.setVisibility(View.INVISIBLE);
                                                Log.i("onSuccess", response.body().toString());

                                                videos.clear();
                                                String jsonresponse = response.body().toString();
                                                try {

                                                        JSONObject parentObject = new JSONObject(jsonresponse);
                                                        // Only "Dance" is read from the top-level object.
                                                        // Other keys in the same response are skipped.
                                                        JSONArray parentArray = parentObject.getJSONArray("Dance");

                                                        for (int i = 0; i < parentArray.length(); i++) {
                                                                VideoEntry videoEntry = new VideoEntry();
                                                                JSONObject finalObject = parentArray.getJSONObject(i);
                                                                String id = finalObject.getString("id");
                                                                String detail = finalObject.getString("detail");
                                                                videoEntry.setId(id);
                                                                videoEntry.setDetail(detail);
                                                                videos.add(videoEntry);
                                                        }

                                                        // The adapter is installed once the loop has added
                                                        // every element of the Dance array.
                                                        adapter=new VideoAdapter(getApplicationContext(),videos,adsManager);
                                                        recyclerView.setAdapter(adapter);


                                                } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                                }
                                        } else {

                                                loadingView.setVisibility(View.GONE);
                                                Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                        }
                                } else {
                                        // A non-2xx status ends the Dance load with the same
                                        // GONE-and-toast handling as the other blocks.
                                        loadingView.setVisibility(View.GONE);
                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                                // The animation is removed here too, so it never keeps spinning
                                // after a failed call.
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(CatagoryVideoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                });


        }

        // Category 12 uses getBaby and reads its array under the key "Baby".
        if (categoryId == 12) {

                loadingView.setVisibility(View.VISIBLE);
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(getString(R.string.script_url));
                builder.addConverterFactory(ScalarsConverterFactory.create());

                SheetService service = builder.build().create(SheetService.class);

                // getBaby builds this category's call, and enqueue below sends it.
                Call<String> call = service.getBaby();


                call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                Log.i("Responsestring", String.valueOf(response.body()));

                                if (response.isSuccessful()) {

                                        if (response.body() != null) {
                                                loadingView.setVisibility(View.INVISIBLE);
                                                Log.i("onSuccess", response.body().toString());

                                                videos.clear();
                                                String jsonresponse = response.body().toString();
                                                try {

                                                        JSONObject parentObject = new JSONObject(jsonresponse);
                                                        // A response without the "Baby" key throws here and
                                                        // shows the toast. videos was already cleared, so it
                                                        // stays empty.
                                                        JSONArray parentArray = parentObject.getJSONArray("Baby");

                                                        for (int i = 0; i < parentArray.length(); i++) {
                                                                VideoEntry videoEntry = new VideoEntry();
                                                                JSONObject finalObject = parentArray.getJSONObject(i);
                                                                String id = finalObject.getString("id");
                                                                String detail = finalObject.getString("detail");
                                                                videoEntry.setId(id);
                                                                videoEntry.setDetail(detail);
                                                                videos.add(videoEntry);
                                                        }

                                                        // Same adapter construction as the other blocks:
                                                        // application context, entries and ads manager.
                                                        adapter=new VideoAdapter(getApplicationContext(),videos,adsManager);
                                                        recyclerView.setAdapter(adapter);


                                                } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                                }
                                        } else {

                                                loadingView.setVisibility(View.GONE);
                                                Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                        }
                                } else {
                                        // A failed status ends this block the same way as the
                                        // others.
                                        loadingView.setVisibility(View.GONE);
                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                                // Transport errors hide the animation and show the exception's
                                // text.
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(CatagoryVideoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                });


        }

        // Category 13 is the highest id handled: getAnimal with the key "Animal". An id above 13
        // matches no block, so no request is sent.
        if (categoryId == 13) {

                loadingView.setVisibility(View.VISIBLE);
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(getString(R.string.script_url));
                builder.addConverterFactory(ScalarsConverterFactory.create());

                SheetService service = builder.build().create(SheetService.class);

                // getAnimal builds this category's call, and enqueue below sends it.
                Call<String> call = service.getAnimal();


                call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                                Log.i("Responsestring", String.valueOf(response.body()));

                                if (response.isSuccessful()) {

                                        if (response.body() != null) {
                                                loadingView.setVisibility(View.INVISIBLE);
                                                Log.i("onSuccess", response.body().toString());

                                                videos.clear();
                                                String jsonresponse = response.body().toString();
                                                try {

                                                        JSONObject parentObject = new JSONObject(jsonresponse);
                                                        // The array is read under "Animal", which matches
                                                        // the title set in onCreate.
                                                        JSONArray parentArray = parentObject.getJSONArray("Animal");

                                                        for (int i = 0; i < parentArray.length(); i++) {
                                                                VideoEntry videoEntry = new VideoEntry();
                                                                JSONObject finalObject = parentArray.getJSONObject(i);
                                                                String id = finalObject.getString("id");
                                                                String detail = finalObject.getString("detail");
                                                                videoEntry.setId(id);
                                                                videoEntry.setDetail(detail);
                                                                videos.add(videoEntry);
                                                        }

                                                        // The adapter is created only when the whole Animal
                                                        // array parsed without an exception.
                                                        adapter=new VideoAdapter(getApplicationContext(),videos,adsManager);
                                                        recyclerView.setAdapter(adapter);


                                                } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                                }
                                        } else {

                                                loadingView.setVisibility(View.GONE);
                                                Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                        }
                                } else {
                                        // A non-2xx status for this category hides the animation
                                        // with GONE and shows the fixed message.
                                        loadingView.setVisibility(View.GONE);
                                        Toast.makeText(CatagoryVideoActivity.this, "Data not received", Toast.LENGTH_LONG).show();
                                }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                                // As in every block, onFailure hides the animation and reports the
                                // exception's message.
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(CatagoryVideoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        }
                });


        }



}

        /**
         * Called by NativeAdsManager, through the listener registered in onCreate, once its ads
         * have loaded.
         */
        @Override
        public void onAdsLoaded() {

        }

        /**
         * Called through the same listener when the ad request fails. The AdError passed in
         * describes the failure.
         */
        @Override
        public void onAdError(AdError adError) {

        }

        /**
         * Handles taps on action bar items. The up arrow enabled in onCreate is the only item with
         * its own case.
         */
        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
                switch(item.getItemId()){

                        // android.R.id.home is the id the action bar gives the up arrow.
                        // onBackPressed leaves this screen the same way the back key does, and
                        // returning true marks the tap as handled.
                        case android.R.id.home:
                                onBackPressed();
                                return true;
                        // Any other item goes to AppCompatActivity's default handling, whose
                        // result is returned unchanged.
                        default : return super.onOptionsItemSelected(item);

                }
        }


}
