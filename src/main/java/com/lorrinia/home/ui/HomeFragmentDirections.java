/*
 * Wraps the navigation action id mainBottomNavigationToMarketActivity as NavDirections with no
 * arguments; the private constructor leaves the class usable only through its static method.
 */
package com.lorrinia.home.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrinia.home.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections mainBottomNavigationToMarketActivity() {
    return new ActionOnlyNavDirections(R.id.mainBottomNavigationToMarketActivity);
  }
}
