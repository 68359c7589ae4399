/*
 * Stack of FileSnapshot objects built as a singly linked list. push puts a new node at the head
 * and pop takes it off, and count changes with each to track the size.
 */
package com.pridatra.read.mvp.model.entity;

import java.util.List;

/**
 * 文件浏览快照栈
 */
public class FileStack {
    private Node node = null;
    private int count = 0;
    
    public int getSize() {
        return count;
    }
    
    public boolean hasPreNode() {
        return count > 0;
    }
    
    public FileSnapshot pop() {
        // On an empty stack, pop returns null and leaves count at 0.
        if (node == null) {
            return null;
        }
        FileSnapshot file = node.fileSnapshot;
        node = node.next;
        count--;
        return file;
    }
    
    public void push(FileSnapshot file) {
        // Null is ignored, so count always equals the number of nodes.
        if (file == null)
            return;
        Node val = new Node();
        val.fileSnapshot = file;
        val.next = node;
        node = val;
        count++;
    }
    
    /**
     * Non-static inner class, so each Node keeps a reference to its enclosing FileStack.
     */
    public class Node {
        FileSnapshot fileSnapshot;
        Node next;
    }
    
    public static class FileSnapshot {
        public String filePath;
        public List<FileEntity> files;
        public int scrollOffset;
    }
}
