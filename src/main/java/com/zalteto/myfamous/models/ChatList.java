package com.zalteto.myfamous.models;

/**
 * One chat message under "messages" in the Realtime Database, which maps it by these property
 * names and needs the no-argument constructor. timestamp is in seconds; the natural order is by
 * timestamp, oldest first.
 */
public class ChatList implements Comparable<ChatList> {
    private String fromId;
    private String text;
    private Long timestamp;
    private String toId;

    public ChatList() {
    }

    public ChatList(String fromId, String text, Long timestamp, String toId) {
        this.fromId = fromId;
        this.text = text;
        this.timestamp = timestamp;
        this.toId = toId;
    }

    public String getFromId() {
        return fromId;
    }

    public String getText() {
        return text;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getToId() {
        return toId;
    }

    @Override
    public int compareTo(ChatList other) {
        return Long.compare(timestamp, other.timestamp);
    }
}
