/*
 * Suspend until the drawer animation reaches Open or Closed.
 */
package unnamed

suspend fun DrawerStateWatcherOpen(drawerState: AnchoredDraggableState){
    drawerState.animateTo(DrawerValue.Open)
}

suspend fun DrawerStateWatcher(drawerState: AnchoredDraggableState){
    drawerState.animateTo(DrawerValue.Closed)
}
