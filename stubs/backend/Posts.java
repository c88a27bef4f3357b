/*
 * Part of the MyFamous backend stand-in (see BackendServer): posts with their uploaded photo or
 * video, stories, stars, comments, reports and the home feed. Stories show for 24 hours. The home
 * feed holds my posts and those of the people I follow, less muted and blocked accounts; starring
 * and commenting notify the post's owner.
 */
package backend;

import com.google.gson.JsonElement;
import com.zalteto.myfamous.models.Home;
import com.zalteto.myfamous.models.MyStory;
import com.zalteto.myfamous.models.post_details.PostDetails;
import com.zalteto.myfamous.models.profile.MyPost;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.as;
import static backend.BackendServer.now;

final class Posts {

    static final class Post {
        final String id, owner, body, type, photo, date = now();
        final Set<String> stars = new LinkedHashSet<>();
        final List<Map<String, Object>> comments = new ArrayList<>();

        Post(String id, String owner, String body, String type, String photo) {
            this.id = id;
            this.owner = owner;
            this.body = body;
            this.type = type;
            this.photo = photo;
        }
    }

    private static final class Story {
        final String id, owner, type, url, date = now();

        Story(String id, String owner, String type, String url) {
            this.id = id;
            this.owner = owner;
            this.type = type;
            this.url = url;
        }
    }

    private final People people;
    private final List<Post> posts = new ArrayList<>();
    private final List<Story> stories = new ArrayList<>();
    private final List<String[]> reports = new ArrayList<>();

    Posts(BackendServer server) {
        this.people = server.people;
        server.add("home", this::home);
        server.add("addPost", this::addPost);
        server.add("addStory", this::addStory);
        server.add("deletePost", r -> {
            Post p = post(r.need("post_id"), r.me);
            if (!p.owner.equals(r.me.id)) throw new BackendServer.Refused("You can only delete your own posts");
            posts.remove(p);
            r.msg = "Your post has been deleted";
            return null;
        });
        server.add("deleteStory", r -> {
            String id = r.need("story_id");
            Story s = stories.stream().filter(x -> x.id.equals(id)).findFirst()
                    .orElseThrow(() -> new BackendServer.Refused("Story not found"));
            if (!s.owner.equals(r.me.id)) throw new BackendServer.Refused("You can only delete your own stories");
            stories.remove(s);
            r.msg = "Your story has been deleted";
            return null;
        });
        server.add("showPost", r -> details(post(r.need("post_id"), r.me), r.me));
        server.add("starPost", this::star);
        server.add("addComments", this::comment);
        server.add("report", r -> {
            Post p = post(r.need("post_id"), r.me);
            String reason = r.need("case_id");
            if (reports.stream().anyMatch(x -> x[0].equals(r.me.id) && x[1].equals(p.id)))
                throw new BackendServer.Refused("You have already reported this post");
            reports.add(new String[]{r.me.id, p.id, reason, now()});
            r.msg = "Thanks, your report has been sent";
            return null;
        });
    }

    /** The post with this id, when the viewer may see it. */
    Post post(String id, People.User viewer) {
        Post p = posts.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
        if (p == null || people.blocked(viewer, people.users.get(p.owner))) throw new BackendServer.Refused("Post not found");
        return p;
    }

    /** A post's fields as the post models (Post, MyPost) read them. */
    private Map<String, Object> map(Post p, People.User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("user_id", p.owner);
        m.put("body", p.body);
        m.put("type", p.type);
        m.put("photo", p.photo);
        m.put("date", p.date);
        m.put("status", "1");
        m.put("isStar", p.stars.contains(viewer.id));
        m.put("stars_count", p.stars.size());
        m.put("comments_count", p.comments.size());
        return m;
    }

    /** The user's posts, newest first. */
    List<Map<String, Object>> postsOf(People.User u, People.User viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) if (posts.get(i).owner.equals(u.id)) list.add(map(posts.get(i), viewer));
        return list;
    }

    /** The user's stories of the last 24 hours, oldest first. */
    List<Map<String, Object>> storiesOf(People.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        for (Story s : stories) {
            try {
                if (!s.owner.equals(u.id) || System.currentTimeMillis() - format.parse(s.date).getTime() > 24 * 3600_000L) continue;
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.id);
            m.put("type", s.type);
            m.put("url", s.url);
            m.put("date", s.date);
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> storyGroup(People.User u) {
        List<Map<String, Object>> list = storiesOf(u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user", people.map(u));
        m.put("stories", list);
        m.put("stories_count", list.size());
        return m;
    }

    private Object home(BackendServer.Req r) {
        List<Map<String, Object>> mine = new ArrayList<>();
        if (!storiesOf(r.me).isEmpty()) mine.add(storyGroup(r.me));
        List<Map<String, Object>> friends = new ArrayList<>();
        for (People.User u : people.users.values()) {
            if (u != r.me && people.follows(r.me, u) && !people.muted(r.me, u) && !storiesOf(u).isEmpty()) friends.add(storyGroup(u));
        }
        List<Map<String, Object>> feed = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post p = posts.get(i);
            People.User u = people.users.get(p.owner);
            if (u != r.me && (!people.follows(r.me, u) || people.muted(r.me, u))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("post", map(p, r.me));
            row.put("user", people.map(u));
            feed.add(row);
        }
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("myStories", mine);
        home.put("myFollowingStories", friends);
        home.put("MyFolowingPosts", feed);
        home.put("user", people.map(r.me));
        return as(Home.class, home);
    }

    private String type(BackendServer.Req r) {
        String type = r.get("type") == null ? "i" : r.get("type").trim();
        if (!type.equals("i") && !type.equals("v")) throw new BackendServer.Refused("type must be i or v");
        return type;
    }

    private Object addPost(BackendServer.Req r) {
        String body = r.need("body");
        Post p = new Post(people.nextId(), r.me.id, body, type(r), r.upload("photo") == null ? "" : r.upload("photo"));
        posts.add(p);
        r.msg = "Your post has been shared";
        return as(MyPost.class, map(p, r.me));
    }

    private Object addStory(BackendServer.Req r) {
        String type = type(r);
        if (r.upload("photo") == null) throw new BackendServer.Refused("photo is required");
        stories.add(new Story(people.nextId(), r.me.id, type, r.upload("photo")));
        r.msg = "Your story has been added";
        return as(MyStory.class, storyGroup(r.me));
    }

    private JsonElement details(Post p, People.User viewer) {
        Map<String, Object> m = map(p, viewer);
        m.put("user_obj", people.map(people.users.get(p.owner)));
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, Object> c : p.comments) {
            People.User author = people.users.get(c.get("user_id"));
            if (people.blocked(viewer, author)) continue;
            Map<String, Object> shown = new LinkedHashMap<>(c);
            shown.put("user_obj", people.map(author));
            comments.add(shown);
        }
        m.put("comments", comments);
        return as(PostDetails.class, m);
    }

    /** Stars the post, or takes the star back when it is already starred. */
    private Object star(BackendServer.Req r) {
        Post p = post(r.need("post_id"), r.me);
        if (!p.stars.remove(r.me.id)) {
            p.stars.add(r.me.id);
            people.notify(people.users.get(p.owner), r.me, "star", p.id, r.me.username + " starred your post");
        }
        r.msg = "Done";
        return as(MyPost.class, map(p, r.me));
    }

    private Object comment(BackendServer.Req r) {
        Post p = post(r.need("post_id"), r.me);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", people.nextId());
        c.put("post_id", p.id);
        c.put("user_id", r.me.id);
        c.put("body", r.need("body"));
        c.put("date", now());
        c.put("status", "1");
        p.comments.add(c);
        people.notify(people.users.get(p.owner), r.me, "comment", p.id, r.me.username + " commented on your post");
        r.msg = "Your comment has been added";
        return details(p, r.me);
    }
}
