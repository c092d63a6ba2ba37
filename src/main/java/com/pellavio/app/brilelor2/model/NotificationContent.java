/*
 * Mutable bean for one notification: text fields for title, content, amount, images, deep link,
 * screen and event labels, plus ids, a read flag and a timestamp. Every field has a plain getter
 * and setter with no validation, so any value, null included, is stored as given.
 */
package com.pellavio.app.brilelor2.model;

public final class NotificationContent {
    public static final int $stable = 8;
    /**
     * Amount is kept as text, so no parsing, rounding or currency handling happens in this class.
     */
    private String amount;
    private String bigImage;
    private String category;
    private String content;
    /**
     * Boxed, so it is null until set; notificationId below is a primitive int and reads 0 instead.
     */
    private Long contentId;
    private String contentType;
    /**
     * The date string and the timeStamp long are stored separately; nothing here derives one from
     * the other or keeps them in step.
     */
    private String date;
    private String deepLink;
    private String eventCategory;
    private String eventLabel;
    private String filePath;
    private int notificationId;
    private String orderRequestId;
    /**
     * Starts false for a new object; only setRead changes it.
     */
    private boolean read;
    private String screen;
    private long timeStamp;
    private String title;
    private String type;

    public final String getAmount() {
        return this.amount;
    }

    public final String getBigImage() {
        return this.bigImage;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getContent() {
        return this.content;
    }

    public final Long getContentId() {
        return this.contentId;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    public final String getEventCategory() {
        return this.eventCategory;
    }

    public final String getEventLabel() {
        return this.eventLabel;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getNotificationId() {
        return this.notificationId;
    }

    public final String getOrderRequestId() {
        return this.orderRequestId;
    }

    /**
     * Returns the read flag as stored; false unless setRead(true) was called.
     */
    public final boolean getRead() {
        return this.read;
    }

    public final String getScreen() {
        return this.screen;
    }

    /**
     * Returns 0 when no timestamp was ever set, since the field is a primitive long.
     */
    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    /**
     * Accepts null, which clears a previously stored content id.
     */
    public final void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public final void setEventCategory(String eventCategory) {
        this.eventCategory = eventCategory;
    }

    public final void setEventLabel(String eventLabel) {
        this.eventLabel = eventLabel;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Any int is stored; there is no check for zero or duplicate ids.
     */
    public final void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public final void setOrderRequestId(String orderRequestId) {
        this.orderRequestId = orderRequestId;
    }

    public final void setRead(boolean read) {
        this.read = read;
    }

    public final void setScreen(String screen) {
        this.screen = screen;
    }

    public final void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
