/*
 * Maps an integer exchange status code to its display label, background drawable and text color
 * resource. Each lookup scans the entries in declaration order and falls back to IN_THE_SWITCH
 * when no code matches.
 */
package com.normelia.module_rota.enums

import com.normelia.module_rota.R

enum class ExchangeState(var state:Int,var stateString:String,var resource:Int,var color:Int) {
    IN_THE_SWITCH(0,"调换中", R.drawable.rota_change_shifts_status_bg_blue,R.color.rota_change_shifts_text_blue),
    TRANSFER_SUCCESS(1,"调换成功",R.drawable.rota_change_shifts_status_bg_grey,R.color.rota_change_shifts_text_grey),
    DISAGREE(2,"不同意",R.drawable.rota_change_shifts_status_bg_red,R.color.rota_change_shifts_text_red),
    HAS_BEEN_CANCELLED(3,"已取消",R.drawable.rota_change_shifts_status_bg_red,R.color.rota_change_shifts_text_red),
    ;
    companion object {

        /**
         * For example, code 2 returns DISAGREE's label, while 7 or -1 match no entry and return
         * IN_THE_SWITCH's label, so an unknown code is shown like code 0. The two methods below
         * follow the same rule.
         */
        fun getExchangeState(state:Int):String{
            for (item in values()){
                if(item.state == state){
                    return item.stateString
                }
            }
            return IN_THE_SWITCH.stateString
        }
        fun getExchangeStateResource(state:Int):Int{
            for (item in values()){
                if(item.state == state){
                    return item.resource
                }
            }
            return IN_THE_SWITCH.resource
        }
        fun getExchangeStateColor(state:Int):Int{
            for (item in values()){
                if(item.state == state){
                    return item.color
                }
            }
            return IN_THE_SWITCH.color
        }
    }
}
