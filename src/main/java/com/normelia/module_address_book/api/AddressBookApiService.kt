/*
 * Declares the Retrofit endpoints of the address book: a department list filtered by keyword, one
 * user's detail by id, and the current user's info. Each call returns an RxJava Observable of the
 * common result wrappers.
 */
package com.normelia.module_address_book.api

import com.normelia.module.common.model.ResultList
import com.normelia.module.common.model.ResultModel
import com.normelia.module_address_book.model.ContactsDeptUser
import com.normelia.module_address_book.model.UserModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface AddressBookApiService {
    /**
     * Every request here carries a urlName header whose value is address_book.
     */
    @Headers("urlName:address_book")
    @GET("/dept/list/app")
    fun getDeptList(@Query("deptId") deptId: String?, @Query("keyword") keyword: String): Observable<ResultList<ContactsDeptUser>>

    @Headers("urlName:address_book")
    @GET("/mail/detail")
    fun getDetail(@Query("id") deptId: String?): Observable<ResultModel<UserModel>>

    @Headers("urlName:address_book")
    @GET("/user/info")
    fun userInfo(): Observable<ResultModel<Any>>
}
