/*
 * Callback through which a view receives the list of switchable accounts.
 */
package com.normelia.module.common.view;

import com.normelia.module.common.entity.AccountModel;

import java.util.List;

/**
 * Receives the accounts the user may switch to.
 */
public interface IAccountView {
    void getAccountList(List<AccountModel> accountModels);
}
