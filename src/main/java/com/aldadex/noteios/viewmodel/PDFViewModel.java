/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.aldadex.noteios.viewmodel;

import com.aldadex.noteios.base.BaseViewModel;

public class PDFViewModel extends BaseViewModel {
}
