/*
 * Marks whether a slip is regular wage or bonus pay.
 */
package com.ixlavel.module_wage.enum_

enum class WageEnum{
    WAGE,    //普通工资 基本工资
    BONUS   //专项工资 奖金
}
