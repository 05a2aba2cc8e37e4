package com.lorsario.melveto.pojo;

/**
 * Event posted once the phone number has been changed.
 */
public class ModifyBean {
}
