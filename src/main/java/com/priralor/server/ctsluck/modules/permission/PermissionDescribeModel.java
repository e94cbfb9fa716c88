/*
 * Describes one permission request: the full text shown to the user, the phrase inside it to
 * highlight, and the permissions to ask for as varargs.
 */
package com.priralor.server.ctsluck.modules.permission;

public class PermissionDescribeModel {
    public String desc;
    public String specialDesc;
    public String[] permissions;

    public PermissionDescribeModel(String desc, String specialDesc, String... permissions) {
        this.desc = desc;
        this.specialDesc = specialDesc;
        this.permissions = permissions;
    }
}
