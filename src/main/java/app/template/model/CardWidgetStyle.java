/*
 * Holds four immutable int ids for a card widget: the card's own id and three image ids named for
 * vertical, horizontal center-crop and horizontal fit-center use. All values are fixed in the
 * constructor and only read back through getters. The class is final and defines no equals or
 * hashCode, so two instances with the same ids still compare unequal.
 */
package app.template.model;

public final class CardWidgetStyle {
    private final int cardId;
    private final int verticalImageId;
    private final int horizontalCenterCropImageId;
    private final int horizontalFitCenterImageId;

    public CardWidgetStyle(
            int cardId, 
            int verticalImageId, 
            int horizontalCenterCropImageId, 
            int horizontalFitCenterImageId
    ) {
        this.cardId = cardId;
        this.verticalImageId = verticalImageId;
        this.horizontalCenterCropImageId = horizontalCenterCropImageId;
        this.horizontalFitCenterImageId = horizontalFitCenterImageId;
    }

    public final int getCardId() {
        return this.cardId;
    }

    public final int getHorizontalCenterCropImageId() {
        return this.horizontalCenterCropImageId;
    }

    public final int getHorizontalFitCenterImageId() {
        return this.horizontalFitCenterImageId;
    }

    public final int getVerticalImageId() {
        return this.verticalImageId;
    }

    @Override
    public String toString() {
        // Prints under the label CardWidget with the ids in declaration order, e.g.
        // CardWidget(cardId=1, verticalImageId=2, horizontalCenterCropImageId=3,
        // horizontalFitCenterImageId=4).
        return "CardWidget(cardId=" + this.cardId + ", verticalImageId=" + this.verticalImageId + ", horizontalCenterCropImageId=" + this.horizontalCenterCropImageId + ", horizontalFitCenterImageId=" + this.horizontalFitCenterImageId + ")";
    }
}
