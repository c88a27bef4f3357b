/*
 * Shows a conversation with the user given as to_id and sends new messages linked to product_id.
 * After the view is created, it sets up the message list and input handlers, then loads the whole
 * conversation through viewChatWithVendor with flag 0. Sending goes through productChat. When the
 * server accepts a message, the input is cleared and the conversation is fetched again with flag 1
 * so only the newest message is appended. Both requests use the "token" saved in Hawk and the app
 * id, and they report failures to the user with toasts.
 */
package com.zalteto.myfamous.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.adapters.MessageAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.databinding.FragmentChatMsgBinding;
import com.zalteto.myfamous.models.Chat;
import com.zalteto.myfamous.models.ErrorModel;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.tools.utils.ApiClient;
import com.zalteto.myfamous.tools.utils.ApiInterface;
import com.orhanobut.hawk.Hawk;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatMsgFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * to_id is the other party whose conversation is loaded, and product_id is attached to each
     * message sent.
     */
    private String to_id;
    private String product_id;

    private FragmentChatMsgBinding binding;
    private Activity activity;
    private ApiInterface apiService;
    private Gson gson;

    /**
     * Each request builds a new map and assigns it here, so a request already queued keeps its own
     * parameters.
     */
    Map<String, Object> params;

    /**
     * This list is shared with MessageAdapter. Responses add to it and then call
     * notifyDataSetChanged.
     */
    ArrayList<Chat> chatArrayList;
    private ImageView img_back;
    MessageAdapter messageAdapter;


    public ChatMsgFragment() {
        // Required empty public constructor
    }


    /**
     * to_id is stored under param1 and product_id under param2, and onCreate reads them back in
     * the same order.
     */
    public static ChatMsgFragment newInstance(String to_id, String product_id) {
        ChatMsgFragment fragment = new ChatMsgFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, to_id);
        args.putString(ARG_PARAM2, product_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            to_id = getArguments().getString(ARG_PARAM1);
            product_id = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentChatMsgBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpFragment();
        setUpAction();
        // The first load runs after setUpFragment so the callback finds chatArrayList and
        // messageAdapter ready. Flag 0 means the full returned list is added.
        viewChatWithVendor(to_id,0);

    }

    private void setUpFragment()
    {
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        chatArrayList = new ArrayList<>();
        // img_back is looked up in the host activity's views, not in this fragment's binding, so
        // the host layout has to contain that id.
        img_back = ((ImageView)activity.findViewById(R.id.img_back));

        messageAdapter = new MessageAdapter(activity, chatArrayList);
        binding.chatsRecycle.setLayoutManager(new LinearLayoutManager(activity));
        binding.chatsRecycle.setAdapter(messageAdapter);


        gson = new Gson();
    }


    private void setUpAction()
    {
        // Only the IME send action is handled and returning true consumes it, while other actions
        // return false and keep their default behaviour. Text made only of spaces is not empty, so
        // it is still sent.
        binding.edSend.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (!binding.edSend.getText().toString().isEmpty())
                {
                    productChat(product_id,binding.edSend.getText().toString());
                }
                else
                {
                    Toast.makeText(activity,"الرجاء كتابة الرسالة المراد ارسالها",Toast.LENGTH_SHORT).show();
                }
                handled = true;
            }
            return handled;
        });

        img_back.setOnClickListener(v -> {
            // When this fragment is the only back stack entry, going back closes the whole
            // activity; otherwise the top entry is popped.
            if (getFragmentManager().getBackStackEntryCount() == 1) {
                activity.finish();
            } else {
                getFragmentManager().popBackStack();
            }
        });

    }

    // flag 0 loads the whole conversation, any other value appends only the latest message
    private void viewChatWithVendor(String to_id,int flag)
    {
        params = new HashMap<>();
        // This expects a token already saved in Hawk under "token", converted with toString.
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        params.put("to_id", to_id);

        apiService.viewChatWithVendor(params).enqueue(new Callback<ResultAPIModel<List<Chat>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<Chat>>> call, Response<ResultAPIModel<List<Chat>>> response) {

                // body is null when the response is not successful, and logging it through Gson
                // then prints "null".
                ResultAPIModel<List<Chat>> body = response.body();
                Log.d("viewChatWithVendor", gson.toJson(body));
                if (response.isSuccessful()) {
                    if (body.status) {
                        if (flag==0)
                        {
                            chatArrayList.addAll(body.data);
                            messageAdapter.notifyDataSetChanged();
                        }
                        else
                        {
                            // Only the last element of the returned list is appended. For example,
                            // a reply holding 5 messages adds the one at index 4, so after a send
                            // the list grows by one instead of being reloaded.
                            chatArrayList.add(body.data.get(body.data.size()-1));
                            messageAdapter.notifyDataSetChanged();
                        }

                    } else {
                        Log.d("onResponse: ", body.msg);
                        Toast.makeText(activity, body.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        // The error body is parsed into an ErrorModel and its message is shown.
                        // Any exception while reading or parsing is caught and printed, so a bad
                        // error body produces no toast.
                        String errorJson = response.errorBody().string();
                        String message = null;
                        Log.d("onResponse: ", errorJson);
                        Gson gson = new Gson();
                        ErrorModel errorModel = gson.fromJson(errorJson, new TypeToken<ErrorModel>() {
                        }.getType());
                        message = errorModel.message;
                        Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<Chat>>> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                }

            }
        });
    }


    private void productChat(String product_id,String msg)
    {
        // Sending uses product_id, while the reload after success uses to_id, so both arguments
        // must be set for a full send-and-refresh.
        Log.e("productChat: ", product_id);
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        params.put("msg", msg);
        params.put("product_id", product_id);

        apiService.productChat(params).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {

                ResultAPIModel body = response.body();
                if (response.isSuccessful()) {
                    if (body.status) {
                        Toast.makeText(activity, body.msg, Toast.LENGTH_SHORT).show();
                        // Clearing the input before the reload stops the same text from being sent
                        // twice. The reload with flag 1 then appends the newest message to the
                        // list already shown.
                        binding.edSend.setText("");
                        viewChatWithVendor(to_id,1);


                    } else {
                        Log.d("onResponse: ", body.msg);

                        Toast.makeText(activity, body.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String errorJson = response.errorBody().string();
                        String message = null;
                        Log.d("onResponse: ", errorJson);
                        Gson gson = new Gson();
                        ErrorModel errorModel = gson.fromJson(errorJson, new TypeToken<ErrorModel>() {
                        }.getType());
                        message = errorModel.message;
                        Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                t.printStackTrace();
                // A failed send always shows a toast before the host checks, which perform no
                // further action.
                Toast.makeText(activity, "تعذر إرسال الرسالة، تحقق من الاتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                }

            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
            activity = (Activity) context;
    }
}
