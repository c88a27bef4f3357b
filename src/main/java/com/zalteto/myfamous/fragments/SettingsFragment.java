/*
 * Shows the signed-in user's account settings and lets them change several profile fields, manage
 * blocked and muted accounts, change the password, open the info pages and log out. onCreateView
 * binds the profile rows and, when user data is stored, loads the account from the server through
 * viewSettingAccount. Most rows open a full-screen Dialog built by one of the show methods. The
 * edit dialogs put changed values into the shared settingsParams map and then call settingAccount,
 * which posts them with the token and app id, stores the returned account and refreshes the rows.
 * Blocked and muted lists are fetched on each tap and shown in dialogs whose adapters are kept in
 * fields, so that an unblock or unmute response can remove the confirmed row. Every server call is
 * an asynchronous Retrofit call, and its callback updates the views and the account field.
 */
package com.zalteto.myfamous.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.craftman.cardform.Card;
import com.craftman.cardform.CardForm;
import com.craftman.cardform.OnPayBtnClickListner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.myfamous.MutedUsersAdapter;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.login.LoginActivity;
import com.zalteto.myfamous.adapters.BlockedUserAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.models.BlockedUsersList;
import com.zalteto.myfamous.models.ErrorModel;
import com.zalteto.myfamous.models.MutedUsersList;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.models.SettingAccount;
import com.zalteto.myfamous.tools.utils.ApiClient;
import com.zalteto.myfamous.tools.utils.ApiInterface;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsFragment extends Fragment {
    /**
     * Profile rows on the main layout. They are filled from account after each successful load or
     * save, and they keep their previous text when a request fails.
     */
    private TextView tv_name,tv_user_name,tv_email,tv_mobile,tv_birthday,tv_account_type;
    /**
     * Pending edits collected by the edit dialogs and the privacy dialog. Each save adds token and
     * api_data, posts the whole map, and clears it only when the server reports success. Keys from
     * a save that did not succeed stay in the map and are sent again with the next save.
     */
    Map<String, Object> settingsParams ;
    /**
     * Request body for every call except the settings save. Each request method replaces it with a
     * new HashMap, so keys from one call, such as user_id or old_password, never reach another.
     */
    Map<String, Object> params;
    /**
     * Last account copy returned by the server. It stays null until the first successful load or
     * save, which is why the row handlers return early while it is null.
     */
    private SettingAccount account;
    /**
     * Adapter of the most recently opened blocked-accounts dialog. unblockUser removes the
     * confirmed row through it; an unblock can only start from a row of that adapter, so it is set
     * before any unblock response arrives.
     */
    BlockedUserAdapter blockedUserAdapter;
    /**
     * Starts empty and is replaced by the server list on each successful fetch. unblockUser
     * searches it by user_id to find the row to remove.
     */
    private List<BlockedUsersList> blockedUsersLists;
    /**
     * Null until the first successful muted-accounts fetch, then replaced on each fetch.
     * unmuteUser searches it by user_id.
     */
    private List<MutedUsersList> mutedUsersLists;
    /**
     * Adapter of the most recently opened muted-accounts dialog, set while that dialog is built
     * and used by unmuteUser to drop the confirmed row.
     */
    MutedUsersAdapter mutedUsersAdapter;

    /**
     * Retrofit implementation of the API. It is created in onCreateView, so every request method
     * depends on the view having been created first.
     */
    ApiInterface apiService;
    /**
     * Inflates the layout, sets up the host activity's bars for this screen, binds the profile
     * rows and attaches a click handler to each settings row. It returns the inflated view without
     * waiting for the account load, which fills the rows later from its callback.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        // Sets up the activity's bottom bar and toolbar for this screen: GONE for each of the
        // seven toolbar icon slots, the purple toolbar background, the "Settings" title and the
        // settings colour.
        SettingsUtils.setMainBottomBar(getContext());
        SettingsUtils.setMainToolbarIcons(View.GONE, View.GONE, View.GONE,
                View.GONE, View.GONE, View.GONE,View.GONE);
        SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_purple,
                true,"Settings", R.color.color_settings);

     // The six profile views must be bound before viewSettingAccount starts, because its callback
     // writes into them.
     tv_name=view.findViewById(R.id.tv_name);
     tv_user_name=view.findViewById(R.id.tv_user_name);
     tv_email=view.findViewById(R.id.tv_email);
     tv_mobile=view.findViewById(R.id.tv_mobile);
     tv_birthday=view.findViewById(R.id.tv_birthday);
     tv_account_type=view.findViewById(R.id.tv_account_type);



        // A fresh map and list on each view creation. settingsParams must exist before any edit
        // dialog or the privacy dialog writes into it.
        settingsParams = new HashMap<>();
        blockedUsersLists = new ArrayList<>();

        // Every request method below goes through this instance, which is rebuilt each time the
        // view is recreated.
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        // Profile rows become tappable only when user data is stored. Their handlers read account,
        // which is set only when a load or save response succeeds, and do nothing until then. The
        // rows wired after this block are set up even without stored user data.
        if (Hawk.contains("user_data")) {
            // The load starts before any row can be tapped. Until its response sets account, the
            // handlers below return without opening a dialog.
            viewSettingAccount();

            view.findViewById(R.id.frame_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (account == null) return;
                    // The dialog is prefilled with the name from the last server copy, not with
                    // the text currently shown in tv_name.
                    showSettingsNameDialog(account.getName());
                }
            });

            view.findViewById(R.id.frame_username).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (account == null) return;
                    showSettingsUsernameDialog(account.getUsername());
                }
            });

            view.findViewById(R.id.frame_mobile).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (account == null) return;
                    // The mobile dialog receives both the phone and the country name, but only the
                    // phone can be edited and sent.
                    showSettingsMobileDialog(account.getPhone(), account.getCountry_name());
                }
            });

            view.findViewById(R.id.frame_email).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (account == null) return;
                    showSettingsEmailDialog(account.getEmail());
                }
            });

            view.findViewById(R.id.frame_birth_day).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (account == null) return;
                    // The stored date of birth may be null. The birthday dialog checks for that
                    // before prefilling its field.
                    showSettingsBirthDayDialog(account.getDateOfBirth());
                }
            });

            view.findViewById(R.id.tv_password).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (account == null) return;
                    showSettingsPasswordDialog(account.getPassword());
                }
            });
        }
        // From here on, rows are wired whether or not user data is stored.
        view.findViewById(R.id.tv_payment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card-form dialog directly, without any server request and without
                // needing account.
                showPaymentDialog();
            }
        });

        view.findViewById(R.id.tv_coins_balance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the balance dialog directly. Its recharge button stacks a second dialog on
                // top of it.
                showCoinsBalanceDialog();
            }
        });

        // This row sits outside the stored-data check but still needs account. Only a successful
        // load or save sets account, so without stored user data the row stays inert.
        view.findViewById(R.id.frame_account_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (account == null) return;
                // account.getAccount() holds the privacy flag that the dialog turns into the
                // switch state.
                showAccountPrivacyDialog(account.getAccount());
            }
        });

        view.findViewById(R.id.tv_about_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each info row opens AboutAppFragment with its own key. This one asks for
                // "about", and the rows below ask for "privacy", "return_policy" and "terms".
                goToAbout("about");
            }
        });

        view.findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToAbout("privacy");

            }
        });

        view.findViewById(R.id.tv_return_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToAbout("return_policy");
            }
        });

        view.findViewById(R.id.tv_term).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToAbout("terms");
            }
        });

        view.findViewById(R.id.tv_blocked_accounts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap fetches the list again, and the dialog opens only when that fetch
                // succeeds, so the list shown is always the one just returned.
                blockedUsersList();
            }
        });
        view.findViewById(R.id.tv_muted_accounts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the blocked row: fetch first, then open the muted dialog from the
                // response.
                mutedUsersList();
            }
        });

        view.findViewById(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a confirmation dialog; nothing is cleared until the user confirms there.
                showLogoutDialog();
            }
        });
        // The view is returned right away; the account load may still be in flight.
        return view;
    }


    /**
     * Loads the account with just the token and app id. On success it stores the account and fills
     * the six profile rows; on a server refusal it shows the returned msg; on an HTTP error it
     * shows the message parsed from the error body.
     */
    private void viewSettingAccount() {

        params = new HashMap<>();
        // Requires a token stored in Hawk under "token". The value is sent as its string form.
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        apiService.viewSettingAccount(params).enqueue(new Callback<ResultAPIModel<SettingAccount>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<SettingAccount>> call, Response<ResultAPIModel<SettingAccount>> response) {
                // ResultAPIModel is used as a raw type, so data is a plain Object and has to be
                // cast below. The body is read before the success check but is used only in the
                // successful branch: Retrofit fills body() for 2xx responses and errorBody() for
                // the rest.
                ResultAPIModel model = response.body();

                // There are two failure levels. A non-2xx HTTP status goes to the else branch,
                // while a 2xx reply with status false means the server refused the request.
                if (response.isSuccessful()) {
                    if (model.status) {
                        Log.e("viewSettingAccount", new Gson().toJson(model.data));
                         // Setting account here is what enables the profile row handlers and the
                         // privacy row.
                         account = (SettingAccount) model.data;
                         // Retrofit delivers callbacks on the Android main thread, so the views
                         // can be updated directly here.
                         tv_name.setText(account.getName());
                         tv_user_name.setText(account.getUsername());
                         tv_email.setText(account.getEmail());
                         tv_mobile.setText(account.getPhone());
                         tv_birthday.setText(account.getDateOfBirth());

                         // "0" marks a private account
                         if (account.getAccount() !=null &&account.getAccount().equals("0")) tv_account_type.setText("Private");
                        else  tv_account_type.setText("Public");

                    } else {

                        // Server refusal: the msg from the body is logged and shown, and account
                        // keeps its previous value.
                        Log.d("onResponse: ", model.msg);

                        // The callback may arrive after the fragment has been detached.
                        // getContext() is null then, so the toast is skipped.
                        if (getContext() != null) Toast.makeText(getContext(), model.msg, Toast.LENGTH_SHORT).show();

                    }

                } else {
                    // error case
                    try {

                        // Reads the raw error body as a string and parses it into ErrorModel with
                        // Gson. A read failure, a body that does not parse, or a parse result of
                        // null all end up in the catch below, which only prints the stack trace,
                        // so the user sees no message in those cases.
                        String json = response.errorBody().string();
                        Log.d("onResponse: ", json);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> typeToken = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel errorModel = gson.fromJson(json, typeToken.getType());

                        // The message of the parsed error is shown to the user.
                        Toast.makeText(getActivity(), errorModel.message, Toast.LENGTH_SHORT).show();
                        String error = errorModel.message;

                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<SettingAccount>> call, Throwable t) {
                // Called when no HTTP response arrived at all, for example an unknown host or no
                // route. The only effect is the printed stack trace, and the rows keep their
                // previous text.
                t.printStackTrace();
                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                } else {
                }
            }
        });
    }

    /**
     * Saves the pending edits. For example, after the name dialog the map holds name, and this
     * call adds token and api_data and posts all three. The returned account replaces account and
     * refreshes every profile row, not only the edited one.
     */
    private void settingAccount() {
        // These are put again on every call because a successful save clears the whole map,
        // including these two keys. Putting a key that is already there just overwrites it, so
        // repeated saves never carry duplicate keys.
        settingsParams.put("token", Hawk.get("token").toString());
        settingsParams.put("api_data", APIConstants.AppID);
        apiService.settingAccount(settingsParams).enqueue(new Callback<ResultAPIModel<SettingAccount>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<SettingAccount>> call, Response<ResultAPIModel<SettingAccount>> response) {
                ResultAPIModel model = response.body();

                if (response.isSuccessful()) {

                    if (model.status) {
                        Log.e("viewSettingAccount", ((SettingAccount)model.data).toString());
                        // The server's copy, not the values typed in the dialog, becomes the new
                        // account and the text shown in the rows.
                        account = (SettingAccount) model.data;
                        tv_name.setText(account.getName());
                        tv_user_name.setText(account.getUsername());
                        tv_email.setText(account.getEmail());
                        tv_mobile.setText(account.getPhone());
                        tv_birthday.setText(account.getDateOfBirth());

                        // Same rule as in viewSettingAccount: the value "0" is shown as "Private",
                        // and anything else, including null, as "Public".
                        if (account.getAccount() !=null &&account.getAccount().equals("0")) tv_account_type.setText("Private");
                        else  tv_account_type.setText("Public");

                        // The map is cleared only after a confirmed save. The next edit therefore
                        // starts from an empty map, and a later save sends only its own field plus
                        // token and api_data.
                        settingsParams.clear();
                    } else {

                        // Refusal: the map is not cleared, so the rejected values go out again
                        // with the next save.
                        Log.d("onResponse: ", model.msg);

                        Toast.makeText(getContext(), model.msg, Toast.LENGTH_SHORT).show();

                    }

                } else {
                    // error case
                    try {

                        // Same error-body handling as in viewSettingAccount; the map also stays
                        // uncleared on this path.
                        String json = response.errorBody().string();
                        Log.d("onResponse: ", json);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> typeToken = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel errorModel = gson.fromJson(json, typeToken.getType());

                        Toast.makeText(getActivity(), errorModel.message, Toast.LENGTH_SHORT).show();
                        String error = errorModel.message;

                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<SettingAccount>> call, Throwable t) {
                // No response at all: the pending edits stay in settingsParams and the rows are
                // unchanged.
                t.printStackTrace();
                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                } else {
                }
            }
        });
    }
    /**
     * Fetches the blocked users with the token and app id, and on success opens the
     * blocked-accounts dialog with the returned list.
     */
    private void blockedUsersList() {
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        apiService.blockedUsersList(params).enqueue(new Callback<ResultAPIModel<List<BlockedUsersList>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<BlockedUsersList>>> call, Response<ResultAPIModel<List<BlockedUsersList>>> response) {
                ResultAPIModel model = response.body();

                if (response.isSuccessful()) {
                    if (model.status) {
                        Log.e("viewSettingAccount", ((List<BlockedUsersList>)model.data).toString());
                            // The field and the dialog get the same list object. unblockUser
                            // therefore searches the same entries that the dialog was built from.
                            blockedUsersLists = (List<BlockedUsersList>) model.data;
                        // The dialog opens only here, so a refused or failed fetch shows a toast
                        // or nothing, and no dialog appears.
                        showSettingsBlockedAccountsDialog(blockedUsersLists);
                    } else {

                        Log.d("onResponse: ", model.msg);

                        Toast.makeText(getContext(), model.msg, Toast.LENGTH_SHORT).show();

                    }

                } else {
                    // error case
                    try {

                        // Same error-body parsing as the other requests; no dialog opens on this
                        // path.
                        String json = response.errorBody().string();
                        Log.d("onResponse: ", json);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> typeToken = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel errorModel = gson.fromJson(json, typeToken.getType());

                        Toast.makeText(getActivity(), errorModel.message, Toast.LENGTH_SHORT).show();
                        String error = errorModel.message;

                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<BlockedUsersList>>> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                } else {
                }
            }
        });
    }
    /**
     * Fetches the muted users and, on success, opens the muted-accounts dialog with them. Apart
     * from the endpoint and the list type, the flow is the same as in blockedUsersList.
     */
    private void mutedUsersList() {
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        apiService.mutedUsersList(params).enqueue(new Callback<ResultAPIModel<List<MutedUsersList>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<MutedUsersList>>> call, Response<ResultAPIModel<List<MutedUsersList>>> response) {
                ResultAPIModel model = response.body();

                if (response.isSuccessful()) {
                    if (model.status) {
                        Log.e("viewSettingAccount", ((List<MutedUsersList>)model.data).toString());
                        // The field and the dialog share one list object, which unmuteUser later
                        // searches by user_id.
                        mutedUsersLists = (List<MutedUsersList>) model.data;
                        showSettingsMutedAccountsDialog(mutedUsersLists);
                    } else {

                        Log.d("onResponse: ", model.msg);

                        Toast.makeText(getContext(), model.msg, Toast.LENGTH_SHORT).show();

                    }

                } else {
                    // error case
                    try {

                        String json = response.errorBody().string();
                        Log.d("onResponse: ", json);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> typeToken = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel errorModel = gson.fromJson(json, typeToken.getType());

                        Toast.makeText(getActivity(), errorModel.message, Toast.LENGTH_SHORT).show();
                        String error = errorModel.message;

                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<MutedUsersList>>> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                } else {
                }
            }
        });
    }
    /**
     * Asks the server to unblock one user. It shows the returned msg and, only on success, removes
     * that user's row from the open dialog's adapter.
     */
    private void unblockUser(String user_id, int position) {
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        // The target is identified only by user_id; the position argument is not sent to the
        // server.
        params.put("user_id", user_id);
        apiService.unblockUser(params).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                ResultAPIModel model = response.body();

                if (response.isSuccessful()) {
                    if (model.status) {
                         Toast.makeText(getContext(), model.msg, Toast.LENGTH_SHORT).show();
                        // The row is looked up again by user_id, since earlier removals may have
                        // shifted it. The row is removed only after the server confirms, and it is
                        // removed from whichever adapter the most recent blocked-accounts dialog created.
                        for (int i = 0; i < blockedUsersLists.size(); i++) {
                            if (Objects.equals(user_id, blockedUsersLists.get(i).getUser_id())) {
                                // The index comes from the current field list at the time of the
                                // response, not from the position captured at the time of the
                                // click.
                                blockedUserAdapter.removeItem(i);
                                break;
                            }
                        }
                    } else {

                        Log.d("onResponse: ", model.msg);

                        // Refusal: the row stays in the list and only the server message is shown.
                        Toast.makeText(getContext(), model.msg, Toast.LENGTH_SHORT).show();

                    }

                } else {
                    // error case
                    try {

                        String json = response.errorBody().string();
                        Log.d("onResponse: ", json);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> typeToken = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel errorModel = gson.fromJson(json, typeToken.getType());

                        Toast.makeText(getContext(), errorModel.message, Toast.LENGTH_SHORT).show();
                        String error = errorModel.message;

                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                } else {
                }
            }
        });
    }
    /**
     * Asks the server to unmute one user, then removes the row from the muted adapter only after
     * the server confirms.
     */
    private void unmuteUser(String user_id, int position) {
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        // Only user_id goes to the server, together with the token and app id.
        params.put("user_id", user_id);
        apiService.unmuteUser(params).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                ResultAPIModel model = response.body();

                if (response.isSuccessful()) {
                    if (model.status) {
                        Toast.makeText(getContext(), model.msg, Toast.LENGTH_SHORT).show();
                        // The row is looked up again by user_id, since earlier removals may have
                        // shifted it. The row leaves the list only after the server confirms, and
                        // it leaves the adapter made by the most recent muted-accounts dialog.
                        for (int i = 0; i < mutedUsersLists.size(); i++) {
                            if (Objects.equals(user_id, mutedUsersLists.get(i).getUser_id())) {
                                // Removes the row at the index found by user_id in the current
                                // list.
                                mutedUsersAdapter.removeItem(i);
                                break;
                            }
                        }
                    } else {

                        Log.d("onResponse: ", model.msg);

                        // Refusal: the row stays and only the server message is shown.
                        Toast.makeText(getContext(), model.msg, Toast.LENGTH_SHORT).show();

                    }

                } else {
                    // error case
                    try {

                        String json = response.errorBody().string();
                        Log.d("onResponse: ", json);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> typeToken = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel errorModel = gson.fromJson(json, typeToken.getType());

                        Toast.makeText(getContext(), errorModel.message, Toast.LENGTH_SHORT).show();
                        String error = errorModel.message;

                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                } else {
                }
            }
        });
    }


    /**
     * Sends the old and new password with the token and app id. On success it shows the server
     * message and calls settingAccount, so the account and the rows are reloaded.
     */
    private void editPassword(String oldPass, String newPass) {
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        // Both values are sent exactly as typed in the password dialog; nothing is checked on this
        // side.
        params.put("old_password", oldPass);
        params.put("new_password", newPass);
        apiService.editPassword(params).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                ResultAPIModel model = response.body();

                if (response.isSuccessful()) {
                    if (model.status) {
                        Toast.makeText(getContext(), model.msg, Toast.LENGTH_SHORT).show();
                        // settingAccount posts whatever settingsParams holds, usually just token
                        // and api_data after a cleared save. Its response replaces account, so the
                        // next password dialog is opened with the refreshed account.
                        settingAccount();

                    } else {

                        Log.d("onResponse: ", model.msg);

                        // On refusal, such as a wrong old password, only the message is shown and
                        // nothing is reloaded.
                        Toast.makeText(getContext(), model.msg, Toast.LENGTH_SHORT).show();

                    }

                } else {
                    // error case
                    try {

                        String json = response.errorBody().string();
                        Log.d("onResponse: ", json);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> typeToken = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel errorModel = gson.fromJson(json, typeToken.getType());

                        // HTTP error: the parsed message is shown, or nothing if the error body
                        // cannot be parsed.
                        Toast.makeText(getContext(), errorModel.message, Toast.LENGTH_SHORT).show();
                        String error = errorModel.message;

                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                } else {
                }
            }
        });
    }

    /**
     * Replaces this screen in the main content frame with AboutAppFragment. The page it should
     * show travels in its arguments.
     */
    private void goToAbout(String from) {
        Fragment fragment = new AboutAppFragment();
        Bundle bundle = new Bundle();
        // AboutAppFragment gets the requested page under the "from" argument: "about", "privacy",
        // "return_policy" or "terms".
        bundle.putString("from",from);
        fragment.setArguments(bundle);
        // The new fragment takes this fragment's place in content_main_frame.
        FragmentUtils.replaceFragment(getContext(), fragment, R.id.content_main_frame);
    }

    /**
     * Logout confirmation. Yes clears all stored data and starts the login screen; no and the
     * close view only dismiss the dialog.
     */
    private void showLogoutDialog() {
        // requireNonNull fails right away with a NullPointerException if the fragment has no
        // context, instead of building a Dialog without one. Every dialog method below starts the
        // same way.
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_logout);
        // A transparent window background and a MATCH_PARENT window size let the layout's own
        // background fill the whole screen. Each dialog in this class is set up this way.
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        // The buttons are looked up after show(). This works because setContentView has already
        // inflated them.
        Button btn_yes = popupView.findViewById(R.id.btn_yes);
        Button btn_no = popupView.findViewById(R.id.btn_no);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deleteAll removes every Hawk entry, including token and user_data. The next time
                // this screen is created, the profile rows get no handlers and no account is
                // loaded.
                Hawk.deleteAll();
                popupView.dismiss();
                // Starts the login screen on top of the current activity.
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });

        popupView.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Privacy switch dialog. A status of "0" turns the switch on; anything else, including null,
     * leaves it off. On save, on is stored as "0" and off as "1". Example: a status of "1", the
     * switch turned on and save tapped puts account="0" and posts it.
     */
    private void showAccountPrivacyDialog(String status) {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_settings_account_privacy);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        Switch sw_status = popupView.findViewById(R.id.sw_status);
        Button btn_save = popupView.findViewById(R.id.btn_save);

        if ("0".equals(status)) sw_status.setChecked(true);
        else sw_status.setChecked(false);

        // The choice is queued in settingsParams and sent by settingAccount. The row switches to
        // Private or Public only after the server returns the new value.
        btn_save.setOnClickListener(v -> {
            if (sw_status.isChecked())
                settingsParams.put("account","0");
            else settingsParams.put("account","1");
            popupView.dismiss();
            // Called after dismiss, so the result arrives while no dialog is showing; the toast or
            // the row text is the only feedback.
            settingAccount();
        });

        popupView.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Confirmation dialog with yes, no and close controls; every one of them only dismisses it.
     */
    private void showClearDialog() {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_sure_clear);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        Button btn_yes = popupView.findViewById(R.id.btn_yes);
        Button btn_no = popupView.findViewById(R.id.btn_no);


        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
             btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });

        popupView.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Shows the card-entry form in a full-screen dialog. The back icon closes it.
     */
    private void showPaymentDialog() {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_settings_payment);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupView.show();
        // The CardForm view comes from the dialog layout and takes its pay listener here.
        CardForm cardForm = popupView.findViewById(R.id.card_form);
        cardForm.setPayBtnClickListner(new OnPayBtnClickListner() {
            @Override
            public void onClick(Card card) {

            }
        });

        popupView.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Coins balance dialog. Recharge opens a second dialog on top while this one stays open
     * underneath, so back on the recharge dialog returns here.
     */
    private void showCoinsBalanceDialog() {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_settings_coins_balance);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        popupView.findViewById(R.id.btn_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new recharge dialog is created on each tap, so repeated taps stack several
                // copies.
                showCoinsRechargeDialog();
            }
        });

        popupView.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Recharge dialog; back is its only wired control.
     */
    private void showCoinsRechargeDialog() {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_settings_coins_rechage);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        popupView.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Name editor, prefilled with the current name. Save queues the text under "name" and starts a
     * save.
     */
    private void showSettingsNameDialog(String name) {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_settings_name);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        EditText tv_first_name =popupView.findViewById(R.id.tv_first_name);
        Button btn_save = popupView.findViewById(R.id.btn_save);

        tv_first_name.setText(name);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is read when save is clicked, so it is the latest edit, and an empty
                // field is queued as an empty string.
                settingsParams.put("name",tv_first_name.getText().toString());
                popupView.dismiss();
                // The dialog closes before the request, and the row updates when the server
                // replies.
                settingAccount();
            }
        });

        popupView.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Shows the username read-only, with only a back control; nothing is queued or sent from here.
     */
    private void showSettingsUsernameDialog(String username) {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_settings_username);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();
        TextView tv_user_name =popupView.findViewById(R.id.tv_user_name);
        tv_user_name.setText(username);
        popupView.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Phone editor with the country name shown beside it. Only the phone is queued under "phone";
     * the country name is display-only here.
     */
    private void showSettingsMobileDialog(String phone, String country_name) {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_settings_mobile);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        Button btn_save = popupView.findViewById(R.id.btn_save);
        EditText ed_phone =popupView.findViewById(R.id.ed_phone);
        TextView tv_country_name =popupView.findViewById(R.id.tv_country_name);

        ed_phone.setText(phone);

        tv_country_name.setText(country_name);

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone text is taken as typed at click time, with no formatting here.
                settingsParams.put("phone",ed_phone.getText().toString());

                popupView.dismiss();
                settingAccount();
            }
        });

        popupView.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Shows the email read-only; only back is wired, and nothing is sent.
     */
    private void showSettingsEmailDialog(String email) {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_settings_email);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        TextView tv_email =popupView.findViewById(R.id.tv_email);

        tv_email.setText(email);

        popupView.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Birthday editor. It is prefilled only when a date exists, and save queues the text under
     * "dateOfBirth".
     */
    private void showSettingsBirthDayDialog(String dateOfBirth) {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_setting_birth_day);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        Button btn_save = popupView.findViewById(R.id.btn_save);
        EditText tv_birthday =popupView.findViewById(R.id.tv_birthday);

        if (dateOfBirth!=null)
            tv_birthday.setText(dateOfBirth);

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The date goes to the server exactly as typed; the row then shows whatever date
                // the server returns.
                settingsParams.put("dateOfBirth",tv_birthday.getText().toString());
                popupView.dismiss();
                settingAccount();
            }
        });

        popupView.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }


    /**
     * Lists blocked users. Tapping a row's action asks the server to unblock that user, and the
     * row disappears only after the server confirms.
     */
    private void showSettingsBlockedAccountsDialog(List<BlockedUsersList> blockedUsersLists) {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_setting_bloked_accounts);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        RecyclerView blocked_list = popupView.findViewById(R.id.blocked_list);
        // The adapter is stored in the field as it is created, so unblockUser removes rows from
        // the adapter of this newest dialog. The callback receives the row position, and the user
        // id is read from the list at that position.
        blocked_list.setAdapter(blockedUserAdapter = new BlockedUserAdapter(getContext(), blockedUsersLists, (position) -> {
            unblockUser(blockedUsersLists.get(position).getUser_id(),position);

        }));
        // A vertical linear layout manager; the list has no other layout setup.
        blocked_list.setLayoutManager(new LinearLayoutManager(getContext()));

        popupView.findViewById(R.id.imv_back).setOnClickListener(v ->

                popupView.dismiss());
    }

    /**
     * Lists muted users. A row's action asks the server to unmute that user, and the row is
     * removed only after confirmation.
     */
    private void showSettingsMutedAccountsDialog(List<MutedUsersList> mutedUsersLists) {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_setting_muted_accounts);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        RecyclerView muted_list = popupView.findViewById(R.id.muted_list);
        // Stores the new adapter in the field for unmuteUser and maps a row position to its user
        // id from the list.
        muted_list.setAdapter(mutedUsersAdapter = new MutedUsersAdapter(getContext(), mutedUsersLists, (position) -> {
            unmuteUser(mutedUsersLists.get(position).getUser_id(),position);

        }));
        muted_list.setLayoutManager(new LinearLayoutManager(getContext()));

        popupView.findViewById(R.id.imv_back).setOnClickListener(v ->

                popupView.dismiss());
    }

    /**
     * Password change dialog. Two eye icons switch each field between hidden and visible text, and
     * save closes the dialog and sends both fields to editPassword.
     */
    private void showSettingsPasswordDialog(String password) {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_setting_password);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        EditText ed_password =popupView.findViewById(R.id.ed_password);
        EditText ed_new_password =popupView.findViewById(R.id.ed_new_password);
        Button btn_save =popupView.findViewById(R.id.btn_save);
        ImageView img_pass =popupView.findViewById(R.id.img_pass);
        ImageView img_new_pass =popupView.findViewById(R.id.img_new_pass);
        // Each icon's tag records whether its field is visible: "false" is hidden, "true" is
        // visible. Example: the first tap on img_pass sees "false", shows the text, sets the tag
        // to "true" and switches the icon to ic_invisible; the second tap reverses all three.
        img_pass.setTag("false");
        img_new_pass.setTag("false");
        img_pass.setOnClickListener(v -> {
            if (img_pass.getTag().equals("false")) {
                ed_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // Puts the cursor back at the end of the text after the input type changes.
                ed_password.setSelection(ed_password.length());
                img_pass.setTag("true");
                img_pass.setImageResource(R.drawable.ic_invisible);
            } else {
                ed_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                ed_password.setSelection(ed_password.length());
                img_pass.setTag("false");
                img_pass.setImageResource(R.drawable.ic_visibility);
            }
        });

        img_new_pass.setOnClickListener(v -> {
            if (img_new_pass.getTag().equals("false")) {
                ed_new_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // Same cursor step for the new-password field after its input type switches.
                ed_new_password.setSelection(ed_new_password.length());
                img_new_pass.setTag("true");
                img_new_pass.setImageResource(R.drawable.ic_invisible);
            } else {
                ed_new_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                ed_new_password.setSelection(ed_new_password.length());
                img_new_pass.setTag("false");
                img_new_pass.setImageResource(R.drawable.ic_visibility);
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read after dismiss; the EditText objects are still referenced
                // here, so their text is still available.
                popupView.dismiss();
                editPassword(ed_password.getText().toString(), ed_new_password.getText().toString());
            }
        });

        popupView.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Makes the Back key on this screen return to the home tab instead of leaving it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The root view only gets key events through its OnKeyListener while it can take focus and
        // has it, so both steps come before the listener is attached.
        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // back key returns to the home tab
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // The home item is selected on the shared bottom bar, and HomeFragment then
                    // replaces this screen with a back stack entry. Only the key-up event acts, so
                    // one press triggers this once.
                    MainActivity.bottomNavigationView.setSelectedItemId(R.id.bottombaritem_home);
                    FragmentUtils.replaceFragmentWithBackStack(getActivity(), new HomeFragment(), R.id.content_main_frame);
                    // Returning true consumes Back so the activity does not handle it as well; any
                    // other key returns false and passes on.
                    return true;
                } else
                    return false;

            }
        });

    }
}
