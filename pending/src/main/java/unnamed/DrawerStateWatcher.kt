package unnamed

suspend fun DrawerStateWatcherOpen(drawerState: ja){
    // Moves the drawer to the open state.
    ui2.t(drawerState, dy0.Open)
}

suspend fun DrawerStateWatcher(drawerState: ja){
    // Moves the drawer to the closed state.
    ui2.t(drawerState, dy0.Closed)
}
