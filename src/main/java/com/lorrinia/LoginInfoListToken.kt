/*
 * Gson type token for ArrayList<LoginInfo?>?, used to deserialize generic lists.
 */
package com.lorrinia

import com.google.gson.reflect.TypeToken

class LoginInfoListToken : TypeToken<ArrayList<LoginInfo?>?>()
