// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.liveuibase.toolbox.rollcall;

public enum RollCallStatus { None, Going }
