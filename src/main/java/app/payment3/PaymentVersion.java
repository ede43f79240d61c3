/*
 * One constant, pairing WeChatPayV1 with the query parameter string that getQueryParam returns.
 */
package app.payment3;

public enum PaymentVersion {
    WeChatPayV1("wechat_pay_beta=v1");
    
    private final String queryParam;

    private PaymentVersion(String str) {
        this.queryParam = str;
    }

    public final String getQueryParam() {
        return this.queryParam;
    }
}
