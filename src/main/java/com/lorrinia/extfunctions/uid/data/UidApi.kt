/*
 * Posts to /verification/uid/ with an Authorization header and returns a response carrying a link;
 * the body defaults to a freshly constructed UidLinkRequestModel.
 */
package com.lorrinia.extfunctions.uid.data

import com.lorrinia.extfunctions.uid.domain.UidLinkRequestModel
import com.lorrinia.extfunctions.uid.domain.UidLinkResponseModel
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UidApi {

    @POST("/verification/uid/")
    suspend fun getUidLink(@Header("Authorization") token: String, @Body body: UidLinkRequestModel = UidLinkRequestModel()): UidLinkResponseModel
}
