// Stand-in for Baidu Mobile Stat (com.baidu.mobstat): the marker a screen implements to be left
// out of automatic page tracking. It has no members.
package com.baidu.mobstat;

public interface IIgnoreAutoTrace {
}
