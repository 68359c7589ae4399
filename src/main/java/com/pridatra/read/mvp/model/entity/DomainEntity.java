/*
 * Pairs a URL string with a boolean status flag. Both fields are public and mutable.
 */
package com.pridatra.read.mvp.model.entity;

import java.io.Serializable;

public class DomainEntity implements Serializable {
    public String url;
    public boolean status;
    
    public DomainEntity(String url, boolean status) {
        this.url = url;
        this.status = status;
    }
}
