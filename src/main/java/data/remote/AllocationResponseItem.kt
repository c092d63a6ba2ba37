package data.remote

/**
 * One allocation returned by the allocation lookups; nothing reads its fields yet.
 */
class AllocationResponseItem
