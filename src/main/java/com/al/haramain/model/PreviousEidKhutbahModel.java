package com.al.haramain.model;

/**
 * Gson body of getPreviousKhutbah: the same audio list as AdhaanModel (status_code, message and data with its Datum).
 */
public class PreviousEidKhutbahModel extends AdhaanModel {
}
