/*
 * File result codes 0 to 2. There is no getter, so toString is the only way to read the code, for
 * example "1" for ENOSPC.
 */
package com.pridatra.read.enums;

/**
 * Package: com.pridatra.read.enums
 */

public enum FileTypeEnum {

    SUCCESS(0),
    ENOSPC(1),
    ANOTHER(2);

    FileTypeEnum(int value) {
        this.value = value;
    }

    private final int value;

    public String toString(){
        return String.valueOf(value);
    }
}
