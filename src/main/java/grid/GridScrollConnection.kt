package grid

/**
 * The nested-scroll connection of the projects grid: it takes no part of a scroll, so the grid
 * scrolls its items and the header collapses as the platform views decide.
 */
class GridScrollConnection
