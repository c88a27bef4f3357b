/*
 * Drives the chat screens end to end under Robolectric, against the backend that TestBackend.start
 * sets up before each test. The private helpers chain into flows. logIn fills the log-in form and
 * hands back the MainActivity it opens. openConversations switches the content frame to the
 * conversation list. row scrolls a RecyclerView until a row's text matches. openChat taps an entry
 * and takes the ChatActivity it starts. messages turns the visible chat rows into "> "/"< "
 * strings. Every test works with accounts it creates through TestApp, and nearly every check goes
 * through TestApp.waitUntil because the screens update after network replies.
 */
package com.zalteto.myfamous.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.login.LoginActivity;
import com.zalteto.myfamous.activities.map.BlackBoxNewActivity;
import com.zalteto.myfamous.activities.map.CheckInActivity;
import com.zalteto.myfamous.adapters.RealChatAdapter;
import com.zalteto.myfamous.fragments.ConversationFragment;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.fragments.check_in.CheckInUsersFragment;
import com.zalteto.myfamous.fragments.my.MyFamilyFragment;
import com.zalteto.myfamous.tools.utils.FragmentUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Runs before every test, so the API URL property is set before any app class reads it.
     */
    @Before
    public void startBackend() {
        TestBackend.start();
    }

    /** Logs in through the log-in screen, as a user switching accounts does. */
    private static MainActivity logIn(String email) {
        // setup() carries the activity through its creation lifecycle, so its views exist before
        // the fields are filled in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(TestApp.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // The click only starts the log-in, so the test waits for the log-in screen to finish
        // before taking the activity it started.
        TestApp.waitUntil(login::isFinishing);
        return TestApp.next(login, MainActivity.class);
    }

    private static String username(String email) {
        return email.substring(0, email.indexOf('@'));
    }

    private static Fragment shown(MainActivity main) {
        // The fragment now in the main content frame, or null while none has been placed there.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main_frame);
    }

    private static View openConversations(MainActivity main) {
        // The imv_call toolbar button swaps the content frame to the conversation list, and the
        // fragment transaction is not immediate, so the test waits for it.
        main.findViewById(R.id.imv_call).performClick();
        TestApp.waitUntil(() -> shown(main) instanceof ConversationFragment);
        return shown(main).getView();
    }

    /** Scrolls the list to the row whose text view reads text, waiting for it to arrive. */
    private static View row(RecyclerView list, int textId, String text) {
        // Open-ended loop over positions 0, 1, 2 and so on, returning at the first row whose text
        // matches. What happens when no row ever matches depends on how TestApp.waitUntil treats a
        // condition that stays false.
        for (int i = 0; ; i++) {
            // Copied into an effectively final local because the lambdas below cannot capture the
            // changing loop variable i.
            int position = i;
            TestApp.waitUntil(() -> list.getAdapter().getItemCount() > position);
            // A RecyclerView binds holders only for rows near the visible area, so scrolling first
            // is what makes the holder for a far position exist; the next wait covers the layout
            // pass.
            list.scrollToPosition(position);
            TestApp.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                return row;
            }
        }
    }

    /** The chat's messages in order, "> " for the user's own and "< " for the other's. */
    private static List<String> messages(ChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.msgs_recycle);
        List<String> shown = new ArrayList<>();
        // Reads only the attached child views, so the result reflects what is laid out on screen,
        // not the adapter's whole list.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The view type tells the two sides apart: MSG_TYPE_RIGHT rows are the signed-in
            // user's own, and every other type counts as received.
            boolean mine = list.getChildViewHolder(row).getItemViewType() == RealChatAdapter.MSG_TYPE_RIGHT;
            shown.add((mine ? "> " : "< ") + ((TextView) row.findViewById(R.id.tv_msg)).getText());
        }
        return shown;
    }

    /** Taps the chat entry and returns the chat that opens once the conversation is read. */
    private static ChatActivity openChat(MainActivity main, View entry) {
        // Clears the starts queued earlier, so the wait below only succeeds on an activity started
        // by this click.
        shadowOf(main).clearNextStartedActivities();
        entry.performClick();
        TestApp.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return TestApp.next(main, ChatActivity.class);
    }

    private static void sendWithKeyboard(ChatActivity chat, String text) {
        EditText message = chat.findViewById(R.id.et_message);
        message.setText(text);
        // Sends through the keyboard's send action instead of the img_send button, which covers
        // the editor-action path of the chat.
        message.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void twoUsersChatThroughTheirConversationLists() throws InterruptedException {
        String a = TestApp.newAccount(), b = TestApp.newAccount();
        logIn(b);

        // A starts the chat with B from the new-chat dialog.
        MainActivity mainA = logIn(a);
        openConversations(mainA).findViewById(R.id.btn_add).performClick();
        // The new-chat button shows a dialog whose user list has the id blocked_list; B's row is
        // found there by username.
        Dialog users = ShadowDialog.getLatestDialog();
        ChatActivity chatA = openChat(mainA, row(users.findViewById(R.id.blocked_list), R.id.tv_name, username(b)));
        assertEquals(username(b), ((TextView) chatA.findViewById(R.id.tv_name)).getText().toString());
        ((EditText) chatA.findViewById(R.id.et_message)).setText("Hello B");
        chatA.findViewById(R.id.img_send).performClick();
        TestApp.waitUntil(() -> messages(chatA).equals(Arrays.asList("> Hello B")));
        Thread.sleep(1000); // messages are stamped in whole seconds

        // B finds it in the conversation list and answers; an empty message is not sent.
        MainActivity mainB = logIn(b);
        // tv_chat_text on a conversation row shows the latest message, checked here as A's "Hello
        // B".
        View rowA = row(openConversations(mainB).findViewById(R.id.rv_conversation), R.id.tv_name, username(a));
        assertEquals("Hello B", ((TextView) rowA.findViewById(R.id.tv_chat_text)).getText().toString());
        ChatActivity chatB = openChat(mainB, rowA);
        TestApp.waitUntil(() -> messages(chatB).equals(Arrays.asList("< Hello B")));
        sendWithKeyboard(chatB, "");
        // The empty text is refused on the spot with an error on the field. The later null check
        // confirms that nothing was started on B's MainActivity by either send.
        assertEquals("Please write your message", ((EditText) chatB.findViewById(R.id.et_message)).getError());
        sendWithKeyboard(chatB, "Hi A");
        TestApp.waitUntil(() -> messages(chatB).equals(Arrays.asList("< Hello B", "> Hi A")));
        assertNull(shadowOf(mainB).peekNextStartedActivity());
        // A's chat, still open, shows the answer.
        TestApp.waitUntil(() -> messages(chatA).equals(Arrays.asList("> Hello B", "< Hi A")));

        // A sees the answer in the list, and after the first message when picking B again.
        MainActivity mainA2 = logIn(a);
        View conversationsA = openConversations(mainA2);
        View rowB = row(conversationsA.findViewById(R.id.rv_conversation), R.id.tv_name, username(b));
        assertEquals("Hi A", ((TextView) rowB.findViewById(R.id.tv_chat_text)).getText().toString());
        conversationsA.findViewById(R.id.btn_add).performClick();
        ChatActivity chatA2 = openChat(mainA2, row(ShadowDialog.getLatestDialog().findViewById(R.id.blocked_list), R.id.tv_name, username(b)));
        // Waits for at least two rows and then asserts the exact list, so an extra or misordered
        // message fails the assertion instead of leaving the wait unmet.
        TestApp.waitUntil(() -> messages(chatA2).size() >= 2);
        assertEquals(Arrays.asList("> Hello B", "< Hi A"), messages(chatA2));
    }

    private static ChatActivity openChatFromMyFamily(MainActivity main, String name) {
        // Selects the tab through a static field rather than through main. The test relies on that
        // field belonging to the MainActivity that logIn has just opened.
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.bottombaritem_my_family);
        TestApp.waitUntil(() -> shown(main) instanceof MyFamilyFragment);
        RecyclerView family = shown(main).getView().findViewById(R.id.rv_my_family);
        // Taps the row's tv_chat view, not the row itself.
        return openChat(main, row(family, R.id.tv_famous_name, name).findViewById(R.id.tv_chat));
    }

    @Test
    public void myFamilyChatButtonsOpenTheChatBetweenTheTwo() {
        String a = TestApp.newAccount(), b = TestApp.newAccount();
        MainActivity mainA = logIn(a);
        ChatActivity chatA = openChatFromMyFamily(mainA, username(b));
        sendWithKeyboard(chatA, "Hello");
        TestApp.waitUntil(() -> messages(chatA).equals(Arrays.asList("> Hello")));
        // The chat isn't opened again by the message just sent.
        assertNull(shadowOf(mainA).peekNextStartedActivity());
        ChatActivity chatB = openChatFromMyFamily(logIn(b), username(a));
        TestApp.waitUntil(() -> messages(chatB).equals(Arrays.asList("< Hello")));
    }

    @Test
    public void checkInUserChatOpensTheChatWithThatUser() {
        TestApp.logInNewAccount();
        // The check-in coordinates are written to Hawk before CheckInActivity is created, so they
        // are already in place when its users fragment loads.
        Hawk.put("check_lat", 24.7);
        Hawk.put("check_lon", 46.7);
        CheckInActivity checkIn = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        FragmentUtils.replaceFragment(checkIn, new CheckInUsersFragment(), R.id.content_check_in_frame);
        TestApp.waitUntil(() -> checkIn.findViewById(R.id.rv_check_in) != null);
        // "Sara" is not an account this test created; she and the id "userid_2" come back from the
        // backend's data.
        row(checkIn.findViewById(R.id.rv_check_in), R.id.tv_famous_name, "Sara").findViewById(R.id.imv_option).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_chat).performClick();
        ChatActivity chat = TestApp.next(checkIn, ChatActivity.class);
        // The toId extra carries the id of the user the chat is with.
        assertEquals("userid_2", chat.getIntent().getStringExtra("toId"));
        assertEquals("Sara", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        sendWithKeyboard(chat, "Hello");
        TestApp.waitUntil(() -> messages(chat).equals(Arrays.asList("> Hello")));
    }

    @Test
    public void blackBoxChatOpensTheConversationList() {
        TestApp.logInNewAccount();
        // After logInNewAccount, building MainActivity directly is enough to reach the home
        // fragment, without going through the log-in screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitUntil(() -> shown(main) instanceof HomeFragment);
        main.findViewById(R.id.imv_open_menu).performClick();
        main.findViewById(R.id.tv_black_box).performClick();
        BlackBoxNewActivity box = TestApp.next(main, BlackBoxNewActivity.class);
        TestApp.waitUntil(() -> box.findViewById(R.id.btn_chat) != null);
        box.findViewById(R.id.btn_chat).performClick();
        // The black box's chat button starts a new MainActivity, whose content frame becomes the
        // conversation list.
        MainActivity chats = TestApp.next(box, MainActivity.class);
        TestApp.waitUntil(() -> shown(chats) instanceof ConversationFragment);
    }
}
