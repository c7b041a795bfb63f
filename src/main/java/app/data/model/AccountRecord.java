package app.data.model;

/**
 * One ledger entry: its type (1 spending, 2 income), remark and amount.
 */
public final class AccountRecord {
    private Integer type;
    private String remark;
    private Double amount;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
