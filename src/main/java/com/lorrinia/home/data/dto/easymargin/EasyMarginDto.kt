/*
 * Subclassing ArrayList lets Gson parse a top-level JSON array straight into this type.
 */
package com.lorrinia.home.data.dto.easymargin

class EasyMarginDto : ArrayList<EasyMarginDtoItem>()
