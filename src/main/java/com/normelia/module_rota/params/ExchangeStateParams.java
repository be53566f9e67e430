/*
 * Carries a reply to an event handover: the handover's string id, an int receive-state code and a
 * reject reason, each behind a plain getter and setter.
 */
package com.normelia.module_rota.params;

public class ExchangeStateParams {
    /**
     * id : 事件交接id
     * exchangeState : 接收状态
     * rejectReason : 拒绝原因
     */

    private String id;
    private int exchangeState;
    /**
     * Stays null unless setRejectReason is called.
     */
    private String rejectReason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getExchangeState() {
        return exchangeState;
    }

    public void setExchangeState(int exchangeState) {
        this.exchangeState = exchangeState;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
