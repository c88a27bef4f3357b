package com.zalteto.myfamous.models;

/**
 * The EventBus event. flag carries an order-step index (0 to 3) or an order number; title carries
 * the chosen country's id.
 */
public class MessageEvent {
    private int flag;
    private String title;

    public MessageEvent(int flag) {
        this.flag = flag;
    }

    public MessageEvent(String title) {
        this.title = title;
    }

    public int getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }
}
