package com.lorrinia.activities
