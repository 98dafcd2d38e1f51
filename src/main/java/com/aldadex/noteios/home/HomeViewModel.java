/*
 * An empty BaseViewModel subclass with no state or methods of its own.
 */
package com.aldadex.noteios.home;

import com.aldadex.noteios.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

}
