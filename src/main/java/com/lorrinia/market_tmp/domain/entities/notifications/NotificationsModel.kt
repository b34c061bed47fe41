/*
 * Concrete ArrayList whose element type is fixed by the class itself.
 */
package com.lorrinia.market_tmp.domain.entities.notifications

import java.util.ArrayList

class NotificationsModel : ArrayList<NotificationsModelItem>()
