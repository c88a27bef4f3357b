// Stand-in for the Facebook and Twitter sign-in SDKs: their sign-in pages and servers can't be had
// here. Signing in with a provider always succeeds with this install's own account at that
// provider (an id made once and kept in the app's preferences), which the log-in screen then
// hands to the backend like a real provider's account.
package signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class SocialSignIn {

    public interface Callback {
        void onSignedIn(Account account);
    }

    public static class Account {
        public final String id;
        public final String name;
        public final String email;
        public final String photo;

        Account(String id, String name, String email, String photo) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.photo = photo;
        }
    }

    /** provider is "facebook" or "twitter". */
    public static void signIn(Context context, String provider, Callback callback) {
        SharedPreferences preferences = context.getSharedPreferences("social_sign_in", Context.MODE_PRIVATE);
        String id = preferences.getString(provider, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            preferences.edit().putString(provider, id).apply();
        }
        String name = Character.toUpperCase(provider.charAt(0)) + provider.substring(1) + " user " + id.substring(0, 4);
        callback.onSignedIn(new Account(id, name, provider + "." + id + "@example.com", ""));
    }
}
