package app.data.model;

/**
 * One VIP plan of toolbox/vipLevel.
 */
public final class VipProduct {
    private Long id;
    private String vipName;
    private String enVipName;
    private double price;
    private double originalPrice;

    public Long getId() {
        return id;
    }

    public String getVipName() {
        return vipName;
    }

    public String getEnVipName() {
        return enVipName;
    }

    public double getPrice() {
        return price;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }
}
