// Stand-in for the Baidu Map SDK (com.baidu.mapapi): place search. The app only declares a field
// of this type and never searches, so it has no members.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
}
