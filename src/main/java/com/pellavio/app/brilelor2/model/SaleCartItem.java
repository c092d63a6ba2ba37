/*
 * Mutable cart line for one product: id, image, name, variant, quantity and two float prices, each
 * with a plain getter and setter.
 */
package com.pellavio.app.brilelor2.model;

public class SaleCartItem {
    private Long productId;
    private String productImage;
    /**
     * productMrp and sellingPrice default to 0 and are set separately; nothing here relates the
     * two prices.
     */
    private float productMrp;
    private String productName;
    /**
     * Primitive int, so an unset quantity reads 0; negative values are stored as given.
     */
    private int productQty;
    private String productVariant;
    private float sellingPrice;

    public Long getProductId() {
        return this.productId;
    }

    public String getProductImage() {
        // Null becomes the empty string here, so callers get "" for a missing image; productName
        // and productVariant still return null when unset.
        String productImage = this.productImage;
        return productImage == null ? "" : productImage;
    }

    public float getProductMrp() {
        return this.productMrp;
    }

    public String getProductName() {
        return this.productName;
    }

    public int getProductQty() {
        return this.productQty;
    }

    public String getProductVariant() {
        return this.productVariant;
    }

    public float getSellingPrice() {
        return this.sellingPrice;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductMrp(float productMrp) {
        this.productMrp = productMrp;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductQty(int productQty) {
        this.productQty = productQty;
    }

    public void setProductVariant(String productVariant) {
        this.productVariant = productVariant;
    }

    public void setSellingPrice(float sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
